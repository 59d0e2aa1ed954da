package app.launcher

class Settings
