package app.launcher;

/**
 * The owner of a list of restored widgets: the widget host their views come from.
 */
public final class StackOwner {
    public final WidgetProviderRef widgets;

    /**
     * The widgets reference is fixed; rows read its manager and host.
     */
    public StackOwner(WidgetProviderRef widgets) {
        this.widgets = widgets;
    }
}
