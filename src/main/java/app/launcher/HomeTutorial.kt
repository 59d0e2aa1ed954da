/*
 * Explains the home-screen gestures in a dialog with one button.
 */
package app.launcher

/** Shows how the home screen works. */
class HomeTutorial(private val dialogHost: DialogHost) {
    fun start(home: HomeScreen) {
        // This returns the screen to its bottom layer before the dialog opens.
        home.closeOverlays()
        dialogHost.showDialog {
            title("The home screen")
            message("Swipe up for all apps, touch and hold an app for its shortcuts, and pinch to edit the home screen.")
            button("Got it")
        }
    }
}
