package app.launcher

/** Whether the user owns pro. */
interface PurchaseOwnership
