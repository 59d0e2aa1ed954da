package app.launcher

/** The companion service (niagarald) that the launcher keeps a session with. */
interface NiagaraldService
