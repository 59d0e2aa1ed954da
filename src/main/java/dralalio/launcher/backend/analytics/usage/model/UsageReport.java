/*
 * Defines the usage report and five empty nested entry kinds. Each kind carries one serializer
 * object that extends EmptyClassSerializer, passes its fully qualified serial name to the
 * superclass and supplies new instances through create(). None of the kinds holds fields of its
 * own.
 */
package dralalio.launcher.backend.analytics.usage.model;

import app.launcher.EmptyClassSerializer;

/**
 * A report of how the launcher is used, and the kinds of item it lists.
 */
public final class UsageReport {
    /**
     * A single shared companion instance, created when the class loads.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /** A feed entry the user saw. */
    public static final class FeedEntry {
        /**
         * Shared by every use through INSTANCE; the private constructor keeps a second instance
         * from being made.
         */
        public static final class $serializer extends EmptyClassSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // The serial name is written out as a literal, so it does not follow a rename or
                // move of the class.
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry");
            }

            @Override
            protected Object create() {
                // Each call gives a new, empty FeedEntry, since the class has no state to fill.
                return new FeedEntry();
            }
        }
    }

    /** An app launch. */
    public static final class Launch {
        public static final class $serializer extends EmptyClassSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch");
            }

            @Override
            protected Object create() {
                return new Launch();
            }
        }
    }

    /** A notification that came in. */
    public static final class Notification {
        public static final class $serializer extends EmptyClassSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // As with the other kinds, the name is fixed in the literal, not read from the
                // class.
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification");
            }

            @Override
            protected Object create() {
                return new Notification();
            }
        }
    }

    /** A stretch of use. */
    public static final class Activity {
        /**
         * Activity here is this nested class, not the Android one; the file imports no other.
         */
        public static final class $serializer extends EmptyClassSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity");
            }

            @Override
            protected Object create() {
                // Builds the nested Activity, not an Android activity.
                return new Activity();
            }
        }
    }

    /** An answer to a usage survey. */
    public static final class SurveyResponse {
        public static final class $serializer extends EmptyClassSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse");
            }

            @Override
            protected Object create() {
                // A fresh, empty response per call.
                return new SurveyResponse();
            }
        }
    }
}
