package app.launcher;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

/**
 * Reads media samples from an input into an output.
 */
public interface SampleReader {
    /**
     * positionUs is in microseconds, the unit media3 uses for positions.
     */
    void seekTo(long positionUs);

    void stop();

    int readFrom(ExtractorInput buffer) throws IOException;

    void setListener(ExtractorOutput listener);
}
