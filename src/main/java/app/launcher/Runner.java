package app.launcher;

/**
 * Runs steps that answer a verifier or a web content's start.
 */
public interface Runner {
    /**
     * onVerify answers the verifier with a boolean; onInit runs when web content starts.
     */
    boolean onVerify(Verifier verifier);

    void onInit(WebContent webView);
}
