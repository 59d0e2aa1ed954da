package app.launcher

interface ResetListener
