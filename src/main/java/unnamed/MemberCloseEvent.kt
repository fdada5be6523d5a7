package unnamed

class MemberCloseEvent
