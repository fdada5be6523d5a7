package unnamed

class EvaluateEvent
