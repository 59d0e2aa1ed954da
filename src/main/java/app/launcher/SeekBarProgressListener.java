/*
 * Relays seek bar progress to a ProgressHost, with false for each user-driven change during a drag
 * and true with the final value when the touch ends.
 */
package app.launcher;

import android.widget.SeekBar;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final ProgressHost host;

    public SeekBarProgressListener(ProgressHost host) {
        this.host = host;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes not made by the user are not forwarded.
        if (fromUser) {
            Integer progressValue = progress;
            Boolean userChangeFalse = false;
            this.host.onProgress(progressValue, userChangeFalse);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // This callback carries no progress value, so it reads the bar's current progress.
        Integer progressValue = seekBar.getProgress();
        Boolean userChangeTrue = true;
        this.host.onProgress(progressValue, userChangeTrue);
    }
}
