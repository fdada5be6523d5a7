package unnamed

/**
 * It has no fields, so only its type signals the update.
 */
class VipInfoUpdatedEvent
