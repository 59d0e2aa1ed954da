package app.launcher

/** Holds a state flow that [factory] makes when it is first asked for. */
class StateFlowHolder<T>(factory: () -> T) : Lazy<T> by lazy(factory)
