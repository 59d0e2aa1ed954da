package app.launcher;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ResumeHost host;

    public ResumeContinuation(ResumeHost host, BaseContinuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label before handing this continuation back to resume; the lower
        // bits keep the stored step.
        this.label |= Integer.MIN_VALUE;
        return ResumeHost.resume(this.host, null, null, this);
    }
}
