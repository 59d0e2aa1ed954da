package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.SerializationException;

/**
 * A single ActionHandler type whose behaviour is picked by kind. Nested instances, such as kinds
 * 1, 2 and 3, are passed as callbacks to the format DSL. The argument type each kind expects is
 * fixed by the cast in invoke.
 */
public final class WidgetActionFunction implements ActionHandler {
    public final int kind;

    public WidgetActionFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The dao argument is ignored. This constructor always yields kind 26, the query that loads
     * every widget row.
     */
    public WidgetActionFunction(WidgetDao dao) {
        kind = 26;
    }

    // Runs the action selected by kind.
    @Override
    public final Object invoke(Object o) {
        try {
            int length = this.kind;
            UnitValue unit = UnitValue.INSTANCE;
            // Kinds 0 to 28 each map to one action. Any other value, including a negative one,
            // falls through to action29. Kinds 18, 19, 20 and 26 return their own result; every
            // other kind returns the unit value.
            switch (length) {
                case 0:
                    action0((FormatBuilder) o);
                    return unit;
                case 1:
                    action1((FormatBuilder) o);
                    return unit;
                case 2:
                    action2((FormatBuilder) o);
                    return unit;
                case 3:
                    action3((FormatBuilder) o);
                    return unit;
                case 4:
                    action4((FormatBuilder) o);
                    return unit;
                case 5:
                    action5((FormatBuilder) o);
                    return unit;
                case 6:
                    action6((FormatBuilder) o);
                    return unit;
                case 7:
                    action7((FormatBuilder) o);
                    return unit;
                case 8:
                    action8((FormatBuilder) o);
                    return unit;
                case 9:
                    action9((FormatBuilder) o);
                    return unit;
                case 10:
                    action10((FormatBuilder) o);
                    return unit;
                case 11:
                    action11((FormatBuilder) o);
                    return unit;
                case 12:
                    action12((FormatBuilder) o);
                    return unit;
                case 13:
                    action13((HapticComposition) o);
                    return unit;
                case 14:
                    action14((View) o);
                    return unit;
                case 15:
                    action15((DependencyModule) o);
                    return unit;
                case 16:
                    action16((AlertBuilder) o);
                    return unit;
                case 17:
                    action17((AlertBuilder) o);
                    return unit;
                case 18:
                    return action18((JsonNode) o);
                case 19:
                    return action19((String) o);
                case 20:
                    return action20((Double) o);
                case 21:
                    action21((AlertBuilder) o);
                    return unit;
                case 22:
                    action22((InfoSheetBuilder) o);
                    return unit;
                case 23:
                    action23((AlertBuilder) o);
                    return unit;
                case 24:
                    action24((AlertBuilder) o);
                    return unit;
                case 25:
                    action25((HapticComposition) o);
                    return unit;
                case 26:
                    return action26((DbConnection) o);
                case 27:
                    action27((DbConnection) o);
                    return unit;
                case 28:
                    action28((ToggleState) o);
                    return unit;
                default:
                    action29((Widget) o);
                    return unit;
            }
        } catch (Throwable thrown) {
            // action26 and action27 throw checked Exception, which invoke cannot declare. This
            // passes those exceptions and any ClassCastException from a wrong argument type
            // through as they are. The "throw" keyword only tells the compiler this path never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    private final UnitValue action0(FormatBuilder builder) {
        ThemeSerializer.appendComponent(builder);
        return UnitValue.INSTANCE;
    }

    private final UnitValue action1(FormatBuilder builder) {
        FormatDsl.appendChar(builder, ',');
        return UnitValue.INSTANCE;
    }

    private final UnitValue action2(FormatBuilder builder) {
        ThemeSerializer.appendLiteral(builder, ", ");
        return UnitValue.INSTANCE;
    }

    private final UnitValue action3(FormatBuilder builder) {
        OffsetFormat format = (OffsetFormat) OffsetFormats.lazyFormat.getValue();
        if (PendingIntentFormatter.isSupported(format)) {
            builder.addStructure(format.structure);
        }
        return UnitValue.INSTANCE;
    }

    private final UnitValue action4(FormatBuilder builder) {
        FormatSpec spec = FormatDefaults.INSTANCE;
        return UnitValue.INSTANCE;
    }

    private final UnitValue action5(FormatBuilder builder) {
        FormatDsl.appendChar(builder, ':');
        builder.appendField();
        return UnitValue.INSTANCE;
    }

    private final UnitValue action6(FormatBuilder builder) {
        ThemeSerializer.appendLiteral(builder, "UT");
        return UnitValue.INSTANCE;
    }

    private final UnitValue action7(FormatBuilder builder) {
        ThemeSerializer.appendLiteral(builder, "Z");
        return UnitValue.INSTANCE;
    }

    private final UnitValue action8(FormatBuilder builder) {
        // The nested kind 3 instance becomes the body of the optional "GMT" section, and it
        // appends the offset structure only when that format is supported.
        FormatDsl.optional(builder, "GMT", new WidgetActionFunction(3));
        return UnitValue.INSTANCE;
    }

    private final UnitValue action9(FormatBuilder builder) {
        NameStyle style = NameStyle.SHORT;
        NamedField field = new NamedField(style);
        builder.addDirective(new FormatDirective(field));
        // Kind 1 (a comma) is the alternative accepted while parsing, and kind 2 (", ") is the
        // main form.
        FormatDsl.alternativeParsing(builder, new ActionHandler[]
                {new WidgetActionFunction(1)}, new WidgetActionFunction(2));
        return UnitValue.INSTANCE;
    }

    private final UnitValue action10(FormatBuilder builder) {
        FormatDsl.appendChar(builder, '-');
        return UnitValue.INSTANCE;
    }

    private final UnitValue action11(FormatBuilder builder) {
        FormatDsl.appendChar(builder, ' ');
        return UnitValue.INSTANCE;
    }

    private final UnitValue action12(FormatBuilder builder) {
        NumericField field = new NumericField(2);
        builder.addDirective(new FormatDirective(field));
        return UnitValue.INSTANCE;
    }

    private final UnitValue action13(HapticComposition composition) {
        composition.addPrimitive(0.1F, 5, 0);
        composition.addPrimitive(0.1F, 6, 0);
        return UnitValue.INSTANCE;
    }

    private final UnitValue action14(View it) {
        int requestCode = WallpaperCollectionActivity.REQUEST_CODE;
        LinkOpener.openUrl(it.getContext(),
                "https://help.app.example/article/59-klwp-integration");
        return UnitValue.INSTANCE;
    }

    private final UnitValue action15(DependencyModule step) {
        SingletonVisitor visitor = new SingletonVisitor(15);
        // Registers ten singleton definitions in this module. The number passed to each
        // SingletonVisitor selects which instance it creates. Some bindings are also bound to a
        // second type, so they can be resolved by either class.
        ComponentDefinition visitContext = new ComponentDefinition(JvmClassMapping.kotlinClass(
                WallpaperRepository.class), null, visitor, 1);
        ModuleBinding binding = new ModuleBinding(step,
                PendingIntentFormatter.createFactory(visitContext, step));
        Bindings.configure(binding, null);
        BindingTypes.bind(binding, JvmClassMapping.kotlinClass(WallpaperSource.class));
        SingletonVisitor visitor2 = new SingletonVisitor(16);
        ModuleBinding binding2 = new ModuleBinding(step,
                PendingIntentFormatter.createFactory(new ComponentDefinition(
                        JvmClassMapping.kotlinClass(WallpaperSettingsStore.class), null, visitor2, 1), step));
        Bindings.configure(binding2, null);
        BindingTypes.bind(binding2, JvmClassMapping.kotlinClass(WallpaperSettings.class));
        SingletonVisitor visitor3 = new SingletonVisitor(17);
        Bindings.configure(new ModuleBinding(step,
                PendingIntentFormatter.createFactory(new ComponentDefinition(
                        JvmClassMapping.kotlinClass(WallpaperCache.class), null, visitor3, 1), step)), null);
        SingletonVisitor visitor4 = new SingletonVisitor(18);
        ModuleBinding binding4 = new ModuleBinding(step,
                PendingIntentFormatter.createFactory(
                        new ComponentDefinition(JvmClassMapping.kotlinClass(
                                WallpaperDownloader.class), null, visitor4, 1),
                        step));
        Bindings.configure(binding4, null);
        BindingTypes.bind(binding4, JvmClassMapping.kotlinClass(WallpaperDownloads.class));
        SingletonVisitor visitor5 = new SingletonVisitor(19);
        Bindings.configure(new ModuleBinding(step,
                PendingIntentFormatter.createFactory(
                        new ComponentDefinition(JvmClassMapping.kotlinClass(
                                dralalio.launcher.theming.wallpaper.management.WallpaperLibrary.class), null,
                                visitor5, 1),
                        step)), null);
        SingletonVisitor visitor6 = new SingletonVisitor(20);
        Bindings.configure(new ModuleBinding(step,
                PendingIntentFormatter.createFactory(
                        new ComponentDefinition(JvmClassMapping.kotlinClass(
                                dralalio.launcher.theming.wallpaper.management.WallpaperRotation.class), null, visitor6, 1),
                        step)), null);
        SingletonVisitor visitor7 = new SingletonVisitor(21);
        Bindings.configure(new ModuleBinding(step,
                PendingIntentFormatter.createFactory(
                        new ComponentDefinition(JvmClassMapping.kotlinClass(
                                WallpaperApplier.class), null, visitor7, 1),
                        step)), null);
        SingletonVisitor visitor8 = new SingletonVisitor(22);
        Bindings.configure(new ModuleBinding(step,
                PendingIntentFormatter.createFactory(
                        new ComponentDefinition(JvmClassMapping.kotlinClass(
                                WallpaperPalette.class), null, visitor8, 1),
                        step)), null);
        SingletonVisitor visitor9 = new SingletonVisitor(23);
        Bindings.configure(new ModuleBinding(step,
                PendingIntentFormatter.createFactory(
                        new ComponentDefinition(JvmClassMapping.kotlinClass(
                                dralalio.launcher.theming.wallpaper.management.WallpaperLibraryImporter.class), null, visitor9, 1),
                        step)), null);
        SingletonVisitor visitor10 = new SingletonVisitor(14);
        Bindings.configure(new ModuleBinding(step,
                PendingIntentFormatter.createFactory(new ComponentDefinition(
                        JvmClassMapping.kotlinClass(dralalio.launcher.theming.wallpaper.WallpaperImporter.class),
                        null, visitor10, 1), step)), null);
        return UnitValue.INSTANCE;
    }

    private final UnitValue action16(AlertBuilder dialog) {
        Context context = dialog.context;
        // The tag identifies this dialog as "WEATHER_LOCATION".
        dialog.setTitle(context.getText(R.string.weather_location));
        dialog.tag = "WEATHER_LOCATION";
        int id = R.string.weather_location_notice;
        DialogHelper.positiveButton(dialog,
                ThemeSerializer.applyMessage(context, id, dialog, 6, R.string.button_okay), null,
                false, false, null, 62);
        // A null dismiss action means closing this dialog triggers no extra callback.
        dialog.setDismissAction(null);
        return UnitValue.INSTANCE;
    }

    private final UnitValue action17(AlertBuilder dialog) {
        Context context = dialog.context;
        DialogHelper.message(dialog,
                ThemeSerializer.applyTitle(context, R.string.turn_on_location_title, dialog,
                R.string.turn_on_location_message), 6);
        int buttonId = R.string.button_change_settings;
        DialogHelper.positiveButton(dialog, context.getText(buttonId), null, false, false,
                new ClickAction(3, 3, null), 30);
        dialog.setDismissAction(null);
        return UnitValue.INSTANCE;
    }

    /**
     * Expects a JSON array whose element at index 1 is itself an array of primitives, and returns
     * their string contents in order. Element 0 is never read. An array with fewer than two items
     * throws IndexOutOfBoundsException.
     */
    private final List action18(JsonNode it) {
        JsonConfig config = JsonNodes.DEFAULT_CONFIG;
        JsonList array;
        if (it instanceof JsonList) {
            array = (JsonList) it;
        } else {
            array = null;
        }
        if (array == null) {
            // unexpectedType is expected to throw. If it ever returned, the following "throw null"
            // would raise a NullPointerException, so this path never falls through with a null
            // array.
            JsonNodes.unexpectedType(it, "JsonArray");
            throw null;
        }
        JsonNode second = (JsonNode) array.items.get(1);
        JsonList inner;
        if (second instanceof JsonList) {
            inner = (JsonList) second;
        } else {
            inner = null;
        }
        if (inner == null) {
            JsonNodes.unexpectedType(second, "JsonArray");
            throw null;
        }
        // The inner list's size is used as the capacity, with 10 as the fallback, so the list is
        // sized once for the elements copied below.
        int capacity = CollectionUtils.sizeOrDefault(inner, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (JsonNode item : (List<JsonNode>) inner.items) {
            list.add(JsonNodes.asPrimitive(item).content());
        }
        return list;
    }

    private final String action19(String it) {
        // Locale.ROOT keeps the result independent of the device language. The Turkish locale, for
        // example, would lower-case "I" to a dotless i.
        return it.toLowerCase(Locale.ROOT);
    }

    private final Double action20(Double it) {
        // Raises the value to the power 1.5 and scales the result by 2.5. For example, 4 gives 8 ×
        // 2.5 = 20. A null argument throws NullPointerException when it is unboxed.
        return Math.pow(it, 1.5) * (1 + 1.5);
    }

    private final UnitValue action21(AlertBuilder dialog) {
        DialogHelper.icon(dialog, R.drawable.ic_ip_act_shield, 2);
        Context context = dialog.context;
        // The usage-tracking title is inserted into the generic allow-dialog title.
        String string = context.getString(R.string.allow_dialog_title,
                new Object[]{context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)});
        dialog.setTitle(string);
        DialogHelper.message(dialog,
                context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description), 6);
        int id = R.string.button_grant_permission;
        DialogHelper.positiveButton(dialog, context.getText(id), null, false, false, null, 62);
        int buttonId = R.string.button_no_thanks;
        DialogHelper.negativeButton(dialog, context.getText(buttonId), null, 6);
        return UnitValue.INSTANCE;
    }

    private final UnitValue action22(InfoSheetBuilder sheet) {
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
        sheet.headerIcon = R.drawable.ic_ip_act_sapling;
        sheet.fullHeight = true;
        sheet.scrollable = true;
        // The two texts are joined with a single space so they read as one paragraph.
        DialogHelper.paragraph(sheet,
                context.getText(R.string.wellbeing_initiative_thank_you) + " " +
                        context.getText(R.string.wellbeing_initiative_contribution), false, 14);
        // Each item receives a new Object, which gives it a distinct key. The first and third
        // items attach a link action, and the second has none.
        DialogHelper.listItem(sheet, new Object(),
                context.getText(R.string.wellbeing_initiative_v2_migration_results_title), DialogHelper.formatted(sheet,
                context.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6),
                sheet.iconOf(R.drawable.ic_ip_act_search),
                new LinkAction(7), false, 976);
        DialogHelper.listItem(sheet, new Object(),
                context.getText(R.string.wellbeing_initiative_v2_migration_plans_title),
                context.getText(R.string.wellbeing_initiative_v2_migration_plans_description),
                sheet.iconOf(R.drawable.ic_ip_act_clean_up), null, false, 880);
        DialogHelper.listItem(sheet, new Object(),
                context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title),
                DialogHelper.formatted(sheet,
                context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6),
                sheet.iconOf(R.drawable.ic_ip_act_file),
                new LinkAction(8), false, 976);
        DialogHelper.paragraph(sheet,
                context.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), false, 14);
        DialogHelper.primaryButton(sheet,
                context.getText(R.string.button_sure), null, 6);
        // The dismiss button reuses the "no thanks" text.
        sheet.setDismissButton(context.getText(R.string.button_no_thanks), null);
        return UnitValue.INSTANCE;
    }

    private final UnitValue action23(AlertBuilder dialog) {
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.thank_you));
        int id = R.drawable.ic_ip_act_heart;
        DialogHelper.icon(dialog, id, 2);
        int messageId = R.string.wellbeing_initiative_thank_you;
        DialogHelper.positiveButton(dialog,
                ThemeSerializer.applyMessage(context, messageId, dialog, 6, R.string.button_okay), null,
                false, false, null, 62);
        return UnitValue.INSTANCE;
    }

    private final UnitValue action24(AlertBuilder dialog) {
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.are_you_sure));
        DialogHelper.icon(dialog, R.drawable.ic_ip_act_sapling, 2);
        int messageId = R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice;
        int i = R.string.button_confirm;
        DialogHelper.positiveButton(dialog,
                ThemeSerializer.applyMessage(context, messageId, dialog, 6, i), null,
                false, false, null, 62);
        dialog.setDismissAction(null);
        return UnitValue.INSTANCE;
    }

    private final UnitValue action25(HapticComposition composition) {
        // Nine identical primitives are queued, each at scale 0.15 with a delay of 100.
        for (int i = 0; i < 9; i++) {
            composition.addPrimitive(0.15F, 8, 100);
        }
        return UnitValue.INSTANCE;
    }

    private final List action26(DbConnection connection) throws Exception {
        DbStatement statement = connection.prepare("SELECT * FROM Widget ORDER BY " +
                "id ASC");
        try {
            // Every column index is looked up once before the loop. A missing column throws here,
            // before any row is read.
            int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
            int packageNameIndex = StatementUtils.getColumnIndexOrThrow(statement, "package_name");
            int classNameIndex = StatementUtils.getColumnIndexOrThrow(statement, "class_name");
            int userIndex = StatementUtils.getColumnIndexOrThrow(statement, "user");
            int timeStampIndex = StatementUtils.getColumnIndexOrThrow(statement, "time_stamp");
            int widgetIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "widget_id");
            int labelIndex = StatementUtils.getColumnIndexOrThrow(statement, "label");
            int normalizedLabelIndex = StatementUtils.getColumnIndexOrThrow(statement, "normalized_label");
            int sectionLabelIndex = StatementUtils.getColumnIndexOrThrow(statement, "section_label");
            int widthIndex = StatementUtils.getColumnIndexOrThrow(statement, "width");
            int heightIndex = StatementUtils.getColumnIndexOrThrow(statement, "height");
            int flagsIndex = StatementUtils.getColumnIndexOrThrow(statement, "flags");
            int alignmentIndex =
                    StatementUtils.getColumnIndexOrThrow(statement, "alignment");
            ArrayList result = new ArrayList<>();
            while (statement.step()) {
                // The narrowing casts keep only the low 32 bits, so a stored value outside the int
                // range wraps around instead of failing.
                int id = (int) statement.getLong(idIndex);
                String packageName = statement.getText(packageNameIndex);
                String className = statement.getText(classNameIndex);
                long user = statement.getLong(userIndex);
                long time = statement.getLong(timeStampIndex);
                int widgetId = (int) statement.getLong(widgetIdIndex);
                String label = statement.getText(labelIndex);
                String normalizedLabelText = statement.getText(normalizedLabelIndex);
                NormalizedLabel normalizedLabel =
                        NormalizedLabels.fromString(normalizedLabelText);
                String sectionLabel = statement.getText(sectionLabelIndex);
                int width = (int) statement.getLong(widthIndex);
                int height = (int) statement.getLong(heightIndex);
                int flags = (int) statement.getLong(flagsIndex);
                Widget widget = new Widget(id, packageName, className, user, time, widgetId, label, normalizedLabel, sectionLabel, width, height, flags);
                // alignment is not a constructor parameter, so it is assigned after construction
                // and before the widget is added.
                widget.alignment = (int) statement.getLong(alignmentIndex);
                result.add(widget);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    private final UnitValue action27(DbConnection connection) throws Exception {
        // With no WHERE clause, this removes every row in Widget. A single step runs the
        // statement.
        DbStatement statement = connection.prepare("DELETE FROM Widget ");
        try {
            // The step result is ignored, because a DELETE returns no rows.
            statement.step();
            return UnitValue.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private final UnitValue action28(ToggleState state) {
        state.enabled = true;
        return UnitValue.INSTANCE;
    }

    // Builds a description of the widget, then fails because no serializer is available for Object.
    private final UnitValue action29(Widget it) {
        Integer num = it.id;
        KeyValue idEntry = new KeyValue("id", num);
        String str = it.packageName;
        KeyValue packageNameEntry = new KeyValue("packageName", str);
        String str2 = it.className;
        KeyValue classNameEntry = new KeyValue("className", str2);
        Long l2 = it.user;
        KeyValue userEntry = new KeyValue("user", l2);
        Long l3 = it.timestamp;
        KeyValue timestampEntry = new KeyValue("timestamp", l3);
        Integer num2 = it.widgetId;
        KeyValue widgetIdEntry = new KeyValue("widgetId", num2);
        String str3 = it.label;
        KeyValue labelEntry = new KeyValue("label", str3);
        Integer num3 = it.widthPercentage;
        KeyValue widthEntry = new KeyValue("widthPercentage",
                num3);
        Integer num4 = it.heightDp;
        KeyValue heightEntry = new KeyValue("heightDp", num4);
        Integer num5 = it.flags;
        KeyValue flagsEntry = new KeyValue("flags", num5);
        // Bit 128 marks a popup widget, and bit 256 marks a pending restoration.
        Boolean bool = (it.flags
                & 128) == 128;
        KeyValue popupEntry = new KeyValue("isPopupWidget",
                bool);
        Boolean bool2 = (it.flags
                & 256) == 256;
        KeyValue pendingEntry = new KeyValue("pendingRestoration",
                bool2);
        // The low six bits, mask 63, each hold one restoration failure reason. Any of them set
        // means automatic restoration failed.
        Boolean bool3 = (it.flags
                & 63) != 0;
        KeyValue failedEntry = new KeyValue("automaticRestorationFailed",
                bool3);
        int flags = it.flags;
        String str5;
        // Reasons are listed in bit order. For example, flags 5 (bits 1 and 4) gives
        // "appNotInstalled, needsManualConfiguration". When no low bit is set, the text is empty.
        if ((flags & 63) != 0) {
            ArrayList reasons = new ArrayList<>();
            if ((flags & 1) == 1) {
                reasons.add("appNotInstalled");
            }
            if ((flags & 2) == 2) {
                reasons.add("appNoLongerSupportsWidget");
            }
            if ((flags & 4) == 4) {
                reasons.add("needsManualConfiguration");
            }
            if ((flags & 8) == 8) {
                reasons.add("missingWidgetCreationPermission");
            }
            if ((flags & 16) == 16) {
                reasons.add("systemComponentMissing");
            }
            if ((flags & 32) == 32) {
                reasons.add("systemFailure");
            }
            str5 = CollectionStrings.joinToString(reasons, ", ", null, null, null, 62);
        } else {
            str5 = "";
        }
        MapBuilders.mapOf(idEntry, packageNameEntry, classNameEntry,
                userEntry, timestampEntry, widgetIdEntry, labelEntry, widthEntry, heightEntry, flagsEntry, popupEntry, pendingEntry, failedEntry,
                new KeyValue("restoreFailedReasons", str5));
        SerializerModule serializersModule = JsonFormat.DEFAULT.serializersModule;
        TypeArguments typeArguments = TypeArguments.NONE;
        String className = JvmClassMapping.kotlinClass(Object.class).getQualifiedName();
        String message = PendingIntentFormatter.concat("Serializer for class '",
                className == null ? "<local class name not available>" : className,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
        throw new SerializationException(message);
    }

    /**
     * Rethrows any Throwable without wrapping it and without a throws clause. T is inferred as
     * RuntimeException at the call site, and the unchecked cast is erased, so the original
     * exception reaches the caller unchanged. The declared return type exists only so callers can
     * write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
