/*
 * DialogBuilder extension functions that fill in each secret-command dialog by setting a title,
 * message, custom view or buttons on the receiver. The confirmation dialog tags its buttons with
 * ConfirmationChoice values for the caller to act on. The accent picker and the theme preview read
 * and write the accent through ThemeManagerImpl, so the ThemeManager passed in must be of that
 * class.
 */
package app.launcher

import android.graphics.Color
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.theming.ThemeManagerImpl

// The dialogs of the secret commands.

fun DialogBuilder.invalidCommand(command: String) {
    title("Invalid command")
    message("There is no secret command \"$command\".")
    button("OK")
}

fun DialogBuilder.error(e: SecretCommandException) {
    title("Command failed")
    // A SecretCommandException without a message shows an empty body rather than the text null.
    message(e.message.orEmpty())
    button("OK")
}

/** Asks whether to run [parsed]; the buttons give a [ConfirmationChoice]. */
fun DialogBuilder.confirmCommand(parsed: ParsedCommand, runner: SecretCommandRunner) {
    title("Run this secret command?")
    // The slash-prefixed command text and its arguments are joined with dots, so command text x
    // with arguments a and b shows /x.a.b.
    message((listOf("/" + parsed.command.text) + parsed.arguments).joinToString("."))
    button("Run", ConfirmationChoice.Run)
    button("Cancel", ConfirmationChoice.Cancel)
    button("Learn more", ConfirmationChoice.OpenArticle)
}

fun DialogBuilder.commandList(runner: SecretCommandRunner) {
    title("Secret commands")
    // Lists every SecretCommand entry, one per line, each with a leading slash.
    message(SecretCommand.entries.joinToString("\n") { "/" + it.text })
}

fun DialogBuilder.noVibratorMessage() {
    message("This device has no vibrator.")
}

/** Colours to pick the accent from; the one in use is ticked. */
fun DialogBuilder.accentColorPicker(initialColor: Int?, themeManager: ThemeManager) {
    title("Accent colour")
    val row = LinearLayout(context)
    // Four fixed ARGB swatches; toInt turns the Long literals into the signed ints that colours
    // are held as.
    for (color in intArrayOf(0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFFB8C00.toInt(), 0xFFD81B60.toInt())) {
        val swatch = TextView(context)
        // Only the swatch equal to initialColor gets the tick, and a null initialColor ticks none.
        swatch.text = if (color == initialColor) "\u2713" else ""
        swatch.gravity = Gravity.CENTER
        swatch.minHeight = 120
        swatch.setTextColor(Color.WHITE)
        swatch.setBackgroundColor(color)
        swatch.setOnClickListener {
            (themeManager as ThemeManagerImpl).setCustomAccentColor(color)
            themeManager.reapplyTheme(true)
        }
        // Zero width with weight 1 splits the row equally among the swatches.
        row.addView(swatch, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }
    view(row)
    button("Done")
}

fun DialogBuilder.diagnosticsList(entries: List<String>) {
    title("Diagnostics")
    view(ListView(context).apply { adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, entries) })
}

fun DialogBuilder.vibrationTest(vibrator: Vibrator) {
    title("Vibration test")
    view(Button(context).apply {
        text = "Vibrate"
        // Each tap gives a 200 ms one-shot vibration at the default amplitude.
        setOnClickListener { vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE)) }
    })
}

/** A sample of text in the theme's accent colour. */
fun DialogBuilder.themePreview(themeManager: ThemeManager) {
    title("Theme preview")
    view(TextView(context).apply {
        text = "Aa Bb Cc 123"
        textSize = 32f
        gravity = Gravity.CENTER
        // A stored accent of 0 counts as none set and falls back to gray.
        setTextColor((themeManager as ThemeManagerImpl).customAccentColor().takeIf { it != 0 } ?: Color.GRAY)
    })
}

fun DialogBuilder.iconShapePicker(picker: IconShapePicker) {
    title("Icon shape")
    view(ListView(context).apply {
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, picker.shapes)
        choiceMode = ListView.CHOICE_MODE_SINGLE
        // Checks the row of the current shape; tapping a row writes that shape back to
        // picker.selected.
        setItemChecked(picker.shapes.indexOf(picker.selected), true)
        setOnItemClickListener { _, _, position, _ -> picker.selected = picker.shapes[position] }
    })
}
