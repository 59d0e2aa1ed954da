package app.launcher

/** Whether the user takes part in the Digital Wellbeing Initiative. */
interface WellbeingParticipation
