/*
 * Builds one dependency-binding module when the class loads and exposes it through a shared static
 * field. The static initializer creates a ModuleBuilder and passes it to registerDefinitions. Only
 * after that call returns is the builder assigned to instance, so the field is published already
 * filled. registerDefinitions runs a fixed sequence of blocks, each pairing a class reference with
 * a numbered factory object. Each block either routes the resulting Binding through
 * LauncherUtilsKt.find and Registrar.register, or appends it directly with module.add. Five
 * sub-modules are added to the builder's includedModules list along the way, and one runtime flag
 * decides how SearchProvider is bound.
 */
package app.launcher;

import com.google.firebase.messaging.FirebaseMessaging;

import dralalio.launcher.theming.WallpaperThemeController;

import java.util.ArrayList;

/**
 * Declared abstract and holding only static members, so the registry cannot be instantiated
 * directly; callers read the prepared builder from instance instead.
 */
public abstract class ModuleRegistry {
    /**
     * Shared builder filled by the static initializer. It is final and assigned once during class
     * initialization, and the JVM locks class initialization. Any thread reading it therefore sees
     * the builder as it stood after registerDefinitions returned.
     */
    public static final ModuleBuilder instance;

    static {
        // The builder lives in a local until registration finishes, so the final field's single
        // assignment comes after every registration call. If registerDefinitions throws, instance
        // is never assigned and class initialization fails with an ExceptionInInitializerError.
        ModuleBuilder module = new ModuleBuilder();
        // registerDefinitions is public, so the same sequence can fill another builder; here it
        // runs once, during class initialization.
        registerDefinitions(module);
        instance = module;
    }

    /**
     * Fills the given builder with this registry's bindings in source order, using two paths.
     * Blocks whose factory is a ContributionFactory or DirectFactory wrap the Binding in a
     * ModuleEntry and call module.add themselves. Every other block passes the Binding and the
     * module to LauncherUtilsKt.find and registers the returned entry through Registrar.register.
     * On that second path the options argument follows the factory kind. ServiceFactory and
     * ListFactory entries always carry BindingOptions, InterfaceOptions or AliasOptions, and
     * ScopedFactory entries always pass null. SingletonFactory entries pass options in five cases
     * and null otherwise. Every Binding gets null as its second argument and 1 as its last.
     */
    public static final void registerDefinitions(ModuleBuilder module) {
        {
            // ServiceFactory paired with BindingOptions; the same pairing recurs for
            // ImportExportSerializer, KeyboardAnimator, FlagTips, TextFormatter, TypefaceManager,
            // WallpaperColors, ThemeManager and ThemePreferences.
            BindingOptions options = new BindingOptions(2);
            ServiceFactory definition = new ServiceFactory(19);
            // The Registration receives the entry returned from find rather than a ModuleEntry
            // constructed here; only the ContributionFactory and DirectFactory blocks build their
            // ModuleEntry directly.
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ScreenRegistry.class), null, definition, 1), module);
            // The options object goes to Registrar.register next to the Registration rather than
            // into the Binding, which never sees it.
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // The only AliasOptions in this method that accompanies a ListFactory; the other
            // AliasOptions, numbered 23, 24 and 26 to 29, all go with ServiceFactory entries.
            AliasOptions options = new AliasOptions(25);
            ListFactory definition = new ListFactory(0);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(LauncherSettings.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // ListFactory numbers in this method run from 0 to 29, with each value appearing once
            // across the scattered list-based blocks.
            BindingOptions options = new BindingOptions(5);
            ListFactory definition = new ListFactory(11);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ModuleCatalog.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // PlayStoreHelper is named by its full package rather than an import, as are
            // AnalyticsModule, TextFormatter, TextCache and ThemeManager further down.
            BindingOptions options = new BindingOptions(16);
            ListFactory definition = new ListFactory(22);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(dralalio.launcher.play_store.PlayStoreHelper.class), null, definition, 1),
                    module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // First of five SingletonFactory blocks that carry options: this one has
            // BindingOptions 26, and the others have InterfaceOptions 7, 12, 13 and 14 for
            // LayoutController, ItemDecorator, ThemedIconLoader and IconLoader.
            BindingOptions options = new BindingOptions(26);
            SingletonFactory definition = new SingletonFactory(0);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(AppIconCache.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // SingletonFactory with null options, the form every remaining singleton block uses.
            // SingletonFactory numbers span 0 to 29, each used once. Number 8 appears only in the
            // else branch for SearchProvider, so it is registered only when RuntimeConfig.enabled
            // is false.
            SingletonFactory definition = new SingletonFactory(15);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(IconShapeProvider.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // InterfaceOptions numbers in this method run from 0 to 18 with each used once; here 7
            // accompanies a SingletonFactory, as do 12, 13 and 14 in the following icon blocks.
            InterfaceOptions options = new InterfaceOptions(7);
            SingletonFactory definition = new SingletonFactory(1);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(LayoutController.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // The number 26 also appears on the BindingOptions for AppIconCache; values repeat
            // across different factory and options classes, so only the pair of class and number
            // is distinct within this method.
            SingletonFactory definition = new SingletonFactory(26);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(GridSizeProvider.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // ItemDecorator, ThemedIconLoader and IconLoader form a run with consecutive numbers
            // on both sides: InterfaceOptions 12, 13 and 14 paired with SingletonFactory 2, 3 and
            // 4.
            InterfaceOptions options = new InterfaceOptions(12);
            SingletonFactory definition = new SingletonFactory(2);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ItemDecorator.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(13);
            SingletonFactory definition = new SingletonFactory(3);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ThemedIconLoader.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(14);
            SingletonFactory definition = new SingletonFactory(4);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(IconLoader.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // First ScopedFactory block. Every ScopedFactory registration here passes null
            // options, and their numbers cover 0 to 26 with each used once; IconPackManager takes
            // 7.
            ScopedFactory definition = new ScopedFactory(7);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(IconPackManager.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // IconPackContext sits between the two scoped icon-pack entries but is a
            // ServiceFactory with InterfaceOptions 15, so unlike its neighbours it registers with
            // an options object.
            InterfaceOptions options = new InterfaceOptions(15);
            ServiceFactory definition = new ServiceFactory(9);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(IconPackContext.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // Scoped like IconPackManager and likewise registered with null options.
            ScopedFactory definition = new ScopedFactory(18);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(IconPackParser.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // First direct-add block: the ContributionFactory Binding is wrapped in a new
            // ModuleEntry and appended with module.add, skipping both LauncherUtilsKt.find and
            // Registrar.register, so no options object applies. All seven ContributionFactory
            // blocks, numbered 23 to 29, take this path.
            ContributionFactory definition = new ContributionFactory(25);
            Binding binding = new Binding(ClassReferences.of(ViewBinder.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            // PresetRegistry and ShortcutManager use consecutive ScopedFactory numbers 22 and 23,
            // and StartupChecks, AppLaunchChecks and InputBarProvider continue with 24, 25 and 26.
            ScopedFactory definition = new ScopedFactory(22);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(PresetRegistry.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(23);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ShortcutManager.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // ServiceFactory numbers in this method run from 9 to 29 with each used once, and none
            // from 0 to 8 appears; every ServiceFactory block carries options.
            BindingOptions options = new BindingOptions(21);
            ServiceFactory definition = new ServiceFactory(10);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ImportExportSerializer.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(1);
            ServiceFactory definition = new ServiceFactory(11);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(dralalio.launcher.analytics.AnalyticsModule.class), null, definition, 1),
                    module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // StartupChecks and AppLaunchChecks are plain scoped entries without options,
            // registered in that order.
            ScopedFactory definition = new ScopedFactory(24);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(StartupChecks.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(25);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(AppLaunchChecks.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(26);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(InputBarProvider.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // From ColorPickerPresentation to BlurView the singletons pass null options, while the
            // two services between them keep their InterfaceOptions.
            SingletonFactory definition = new SingletonFactory(5);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ColorPickerPresentation.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(6);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(DateTimeFormatter.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // ViewExtra and ViewAction carry InterfaceOptions 11 and 16 with ServiceFactory 12 and
            // 13; options numbers are not in step with factory numbers, so neither can be derived
            // from the other.
            InterfaceOptions options = new InterfaceOptions(11);
            ServiceFactory definition = new ServiceFactory(12);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ViewExtra.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(16);
            ServiceFactory definition = new ServiceFactory(13);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ViewAction.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            SingletonFactory definition = new SingletonFactory(7);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(BlurView.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        // The builder from ShortcutConfigModule.create is wrapped in a one-element array because
        // CollectionUtils.addAll takes an array of builders. It is the first sub-module this
        // method adds, appended after BlurView and before the SearchProvider branch.
        ModuleBuilder[] shortcutConfigModules = {ShortcutConfigModule.create()};
        // The list reference is read once into a raw-typed local and reused for the four later
        // addAll calls, so all five sub-modules land in this same list object.
        ArrayList includedModules = module.includedModules;
        CollectionUtils.addAll(includedModules, shortcutConfigModules);
        // With the flag set this is added as a plain factory entry, otherwise it is registered like the others
        if (RuntimeConfig.enabled) {
            // DirectFactory 4 is used only here; DirectFactory numbers 0 to 3 belong to the
            // animator and blur factories added directly at the end of the method.
            DirectFactory definition = new DirectFactory(4);
            Binding binding = new Binding(ClassReferences.of(SearchProvider.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        } else {
            // SingletonFactory 8 appears only in this branch, so with the flag set the singleton
            // numbers used in this method skip 8.
            SingletonFactory definition = new SingletonFactory(8);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(SearchProvider.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // Whichever branch ran, registration resumes here identically; AnimationSettings and
            // RendererBlurAnimatorFactory continue the singletons with 9 and 10.
            SingletonFactory definition = new SingletonFactory(9);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(AnimationSettings.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(10);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(RendererBlurAnimatorFactory.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // DrawerController and DrawerAdapterFactory use InterfaceOptions 17 and 18, the
            // highest InterfaceOptions values in this method.
            InterfaceOptions options = new InterfaceOptions(17);
            ServiceFactory definition = new ServiceFactory(14);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(DrawerController.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(18);
            ServiceFactory definition = new ServiceFactory(15);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(DrawerAdapterFactory.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // Drawer-related services from IDrawer onward use AliasOptions 23, 24, 26, 27, 28 and
            // 29; 25 is taken by the earlier LauncherSettings list entry.
            AliasOptions options = new AliasOptions(23);
            ServiceFactory definition = new ServiceFactory(16);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(IDrawer.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            AliasOptions options = new AliasOptions(24);
            ServiceFactory definition = new ServiceFactory(17);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ISpecialDrawerExtra.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // DrawerTouchListener and Swipeable are singletons with null options, placed between
            // the alias-option services.
            SingletonFactory definition = new SingletonFactory(11);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(DrawerTouchListener.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(12);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(Swipeable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            AliasOptions options = new AliasOptions(26);
            ServiceFactory definition = new ServiceFactory(18);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(SwipeActionFactory.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // ServiceFactory 19 is skipped in this run because ScreenRegistry at the start of the
            // method uses it, so EditableVoteFactory takes 20.
            AliasOptions options = new AliasOptions(27);
            ServiceFactory definition = new ServiceFactory(20);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(EditableVoteFactory.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            AliasOptions options = new AliasOptions(28);
            ServiceFactory definition = new ServiceFactory(21);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(EditableVoteResetFactory.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // BlurDrawerEffect is a ContributionFactory, so it goes straight into the module with
            // module.add instead of through find and register.
            ContributionFactory definition = new ContributionFactory(23);
            Binding binding = new Binding(ClassReferences.of(BlurDrawerEffect.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            AliasOptions options = new AliasOptions(29);
            ServiceFactory definition = new ServiceFactory(22);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(DrawerNestedScrollingParentHelper.class), null, definition, 1),
                    module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // KeyboardAnimator and FlagTips take BindingOptions 0 and 1; BindingOptions numbers in
            // this method cover 0 to 29 with each used once.
            BindingOptions options = new BindingOptions(0);
            ServiceFactory definition = new ServiceFactory(23);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(KeyboardAnimator.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(1);
            ServiceFactory definition = new ServiceFactory(24);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(FlagTips.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // DirectoryProvider takes SingletonFactory 13 and registers with null options.
            SingletonFactory definition = new SingletonFactory(13);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(DirectoryProvider.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // FontCacheManager is added directly through ContributionFactory 24, between the
            // DirectoryProvider singleton and the TextFormatter service.
            ContributionFactory definition = new ContributionFactory(24);
            Binding binding = new Binding(ClassReferences.of(FontCacheManager.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            BindingOptions options = new BindingOptions(3);
            ServiceFactory definition = new ServiceFactory(25);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(dralalio.launcher.text.TextFormatter.class), null, definition, 1),
                    module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // TextCache is referenced by full package name and registered as a singleton with null
            // options.
            SingletonFactory definition = new SingletonFactory(14);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(dralalio.launcher.text.TextCache.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            BindingOptions options = new BindingOptions(4);
            ServiceFactory definition = new ServiceFactory(26);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(TypefaceManager.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // WallpaperThemeController is referenced through an import from the theming package,
            // while ThemeManager from the same package is written out in full in a later block.
            SingletonFactory definition = new SingletonFactory(16);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(WallpaperThemeController.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(17);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ColorPicker.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(18);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ColorSchemeProvider.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // WallpaperColors, ThemeManager and ThemePreferences pair BindingOptions 6, 7 and 8
            // with ServiceFactory 27, 28 and 29, the top of the ServiceFactory numbers.
            BindingOptions options = new BindingOptions(6);
            ServiceFactory definition = new ServiceFactory(27);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(WallpaperColors.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(7);
            ServiceFactory definition = new ServiceFactory(28);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(dralalio.launcher.theming.ThemeManager.class), null, definition, 1),
                    module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(8);
            ServiceFactory definition = new ServiceFactory(29);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ThemePreferences.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            SingletonFactory definition = new SingletonFactory(19);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(AccentColorProvider.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // A run of list entries with BindingOptions 9 to 12 and ListFactory 1 to 4 moving in
            // step; the actions below keep this shape until the singleton activatables interrupt
            // it.
            BindingOptions options = new BindingOptions(9);
            ListFactory definition = new ListFactory(1);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ActivationHandler.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(10);
            ListFactory definition = new ListFactory(2);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(DebugActionFactory.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(11);
            ListFactory definition = new ListFactory(3);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ActionRegistry.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(12);
            ListFactory definition = new ListFactory(4);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(CollectorActionProvider.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // Five singleton activatables follow, SingletonFactory 20 to 24, all with null
            // options.
            SingletonFactory definition = new SingletonFactory(20);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(RecoverDialogActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(21);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(OpenOnboardingActivity.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(22);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ResetInstall.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(23);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ResetCurrentPresetActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(24);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(UpdateInstalledAppsActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // List entries resume with BindingOptions 13, 14, 15, 17, 18 and 19 and ListFactory 5
            // to 10; BindingOptions 16 is skipped here because PlayStoreHelper near the top of the
            // method uses it.
            BindingOptions options = new BindingOptions(13);
            ListFactory definition = new ListFactory(5);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(NamedItem.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(14);
            ListFactory definition = new ListFactory(6);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(WallpaperActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(15);
            ListFactory definition = new ListFactory(7);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(StartActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(17);
            ListFactory definition = new ListFactory(8);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(StopActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(18);
            ListFactory definition = new ListFactory(9);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ResumeActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(19);
            ListFactory definition = new ListFactory(10);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(BackPressedActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // PermissionHandler is a singleton with null options, while PermissionActivatable
            // after it is a list entry with BindingOptions 20.
            SingletonFactory definition = new SingletonFactory(25);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(PermissionHandler.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            BindingOptions options = new BindingOptions(20);
            ListFactory definition = new ListFactory(12);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(PermissionActivatable.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            SingletonFactory definition = new SingletonFactory(27);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(LauncherHelper.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            SingletonFactory definition = new SingletonFactory(28);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ShortcutHelper.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // JobExecutor and Persistence are added directly through ContributionFactory 26 and
            // 27; the Job list entry between them goes through find and register.
            ContributionFactory definition = new ContributionFactory(26);
            Binding binding = new Binding(ClassReferences.of(JobExecutor.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            BindingOptions options = new BindingOptions(22);
            ListFactory definition = new ListFactory(13);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(Job.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            ContributionFactory definition = new ContributionFactory(27);
            Binding binding = new Binding(ClassReferences.of(Persistence.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            // PermissionPersistence takes SingletonFactory 29, the last singleton number, with
            // null options.
            SingletonFactory definition = new SingletonFactory(29);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(PermissionPersistence.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // ServiceCall and ServiceCallQueue use consecutive BindingOptions 23 and 24 with
            // ListFactory 14 and 15.
            BindingOptions options = new BindingOptions(23);
            ListFactory definition = new ListFactory(14);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ServiceCall.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(24);
            ListFactory definition = new ListFactory(15);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ServiceCallQueue.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // The scoped blocks from ResultCallback to UsageTracker take ScopedFactory 0 to 14 in
            // order, except 7, which IconPackManager uses near the top.
            ScopedFactory definition = new ScopedFactory(0);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ResultCallback.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(1);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(PermissionCallback.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            BindingOptions options = new BindingOptions(25);
            ListFactory definition = new ListFactory(16);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(PermissionCheck.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            ScopedFactory definition = new ScopedFactory(2);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ContentChangeNotifier.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(3);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ACRAInit.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // Repository, RepositoryApiFactory and ThemeSource use BindingOptions 27 to 29, the
            // top of that range; ThemeRepository after them switches to InterfaceOptions 0.
            BindingOptions options = new BindingOptions(27);
            ListFactory definition = new ListFactory(17);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(Repository.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(28);
            ListFactory definition = new ListFactory(18);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(RepositoryApiFactory.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            BindingOptions options = new BindingOptions(29);
            ListFactory definition = new ListFactory(19);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ThemeSource.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(0);
            ListFactory definition = new ListFactory(20);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ThemeRepository.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            ScopedFactory definition = new ScopedFactory(4);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ApplicationExit.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(5);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(InterProcessCommunicator.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // LauncherState, Navigator and ViewStateManager carry InterfaceOptions 2, 3 and 4 with
            // ListFactory 21, 23 and 24; ListFactory 22 is taken by PlayStoreHelper.
            InterfaceOptions options = new InterfaceOptions(2);
            ListFactory definition = new ListFactory(21);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(LauncherState.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(3);
            ListFactory definition = new ListFactory(23);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(Navigator.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(4);
            ListFactory definition = new ListFactory(24);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(ViewStateManager.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            ScopedFactory definition = new ScopedFactory(6);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(IconsHandler.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(8);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(PopupManager.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(9);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(Platform.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(10);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(FakeE.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(11);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(TinyDB.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(12);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(UserEntries.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(13);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(AppShortcutManager.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(14);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(UsageTracker.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // MessagingHandler through FirestoreSyncCall are list entries with InterfaceOptions 5,
            // 6, 8 and 9; InterfaceOptions 7 belongs to LayoutController.
            InterfaceOptions options = new InterfaceOptions(5);
            ListFactory definition = new ListFactory(25);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(MessagingHandler.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // FirebaseMessaging, imported from the Firebase library, is bound directly via
            // ContributionFactory 28 without find or register.
            ContributionFactory definition = new ContributionFactory(28);
            Binding binding = new Binding(ClassReferences.of(FirebaseMessaging.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            InterfaceOptions options = new InterfaceOptions(6);
            ListFactory definition = new ListFactory(26);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(FirestoreOnStartupCall.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(8);
            ListFactory definition = new ListFactory(27);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(FirestoreOnShutdownCall.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            InterfaceOptions options = new InterfaceOptions(9);
            ListFactory definition = new ListFactory(28);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(FirestoreSyncCall.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // AccessCheck, NewUserDialog and DebugLauncher continue the scoped numbering with 15,
            // 16 and 17, all without options.
            ScopedFactory definition = new ScopedFactory(15);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(AccessCheck.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(16);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(NewUserDialog.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(17);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(DebugLauncher.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        // The remaining four sub-modules are appended to the same includedModules list in this
        // order, each in its own one-element array, after the registrations above and before the
        // last few bindings below.
        CollectionUtils.addAll(includedModules, new ModuleBuilder[]{AppsListModules.create()});
        CollectionUtils.addAll(includedModules, new ModuleBuilder[]{MainModule.create()});
        CollectionUtils.addAll(includedModules, new ModuleBuilder[]{QuickViewModule.create()});
        CollectionUtils.addAll(includedModules, new ModuleBuilder[]{SettingsModule.create()});
        {
            // LockableCategories takes the last ListFactory number, 29, together with
            // InterfaceOptions 10.
            InterfaceOptions options = new InterfaceOptions(10);
            ListFactory definition = new ListFactory(29);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(LockableCategories.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), options);
        }
        {
            // OnboardingState and Wallpapers take ScopedFactory 19 and 20; 18 belongs to
            // IconPackParser.
            ScopedFactory definition = new ScopedFactory(19);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(OnboardingState.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            ScopedFactory definition = new ScopedFactory(20);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(Wallpapers.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            // The final run mixes the two direct-add factory kinds: ContributionFactory 29 here,
            // then DirectFactory 0 to 3, with one scoped registration through find and register in
            // between.
            ContributionFactory definition = new ContributionFactory(29);
            Binding binding = new Binding(ClassReferences.of(BlurModuleFactory.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            DirectFactory definition = new DirectFactory(0);
            Binding binding = new Binding(ClassReferences.of(BlurAnimatorFactory.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            // RendererBlurAnimatorImplFactory takes ScopedFactory 21 and is the only entry in this
            // closing run that goes through find and Registrar.register.
            ScopedFactory definition = new ScopedFactory(21);
            ModuleEntry entry = LauncherUtilsKt.find(
                    new Binding(ClassReferences.of(RendererBlurAnimatorImplFactory.class), null, definition, 1), module);
            Registrar.register(new Registration(module, entry), null);
        }
        {
            DirectFactory definition = new DirectFactory(1);
            Binding binding = new Binding(ClassReferences.of(TextAnimatorFactory.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            DirectFactory definition = new DirectFactory(2);
            Binding binding = new Binding(ClassReferences.of(RendererAnimatorFactory.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
        {
            // ViewBlurFactory is the last binding added; because instance is assigned only after
            // this method returns, the entry is already present whenever a caller reads the shared
            // builder.
            DirectFactory definition = new DirectFactory(3);
            Binding binding = new Binding(ClassReferences.of(ViewBlurFactory.class), null, definition, 1);
            module.add(new ModuleEntry(binding));
        }
    }
}
