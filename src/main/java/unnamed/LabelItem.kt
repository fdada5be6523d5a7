package unnamed

data class LabelItem(var name: String, var selected: Boolean)
