package unnamed

class RefreshEvent
