package unnamed

class BitmapSavedEvent
