/*
 * Shows the items of a list on a title TextView and an ImageView as an endless slideshow, written
 * as a resumable state machine. It first loads the item list with ServiceRegistry.load on the IO
 * dispatcher, and an empty list ends the job. For each item it starts a thumbnail fetch on the
 * background dispatcher, waits 600 ms, awaits the drawable, shows it and fades both views in,
 * holds for 1200 ms, then fades out before moving to the next item. Before each suspension the
 * locals are saved into the fields, and resumeState selects the step that the resume re-enters.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import kotlin.coroutines.Continuation

class ThumbnailLoadJob(
    val titleView: TextView,
    val imageView: ImageView,
    val source: IconLoader2,
    val loader: ThumbnailLoader,
    val cache: Map<*, *>,
    continuation: Continuation<Any?>?
) : CoroutineLambda(2, continuation), SuspendFunction {

    /**
     * 0 means not started, 1 means waiting for the list, 2 means in the 600 ms delay, 3 means
     * awaiting the thumbnail, 4 means in the 1200 ms hold, and 5 means waiting for the fade-out.
     */
    var resumeState: Int = 0

    // Position of the item being shown, kept across suspensions
    var index: Int = 0
    /**
     * This holds the ParserProvider passed to create, and invokeSuspend reads it back as its
     * scope, so it must be set before invokeSuspend runs.
     */
    var result: Any? = null
    var currentItem: NamedItemImpl2? = null
    var pendingDeferred: Deferred? = null
    var items: List<*>? = null

    override fun create(
        continuation: Continuation<*>?,
        value: Any?
    ): Continuation<*>? {
        val copy = ThumbnailLoadJob(
            titleView,
            imageView,
            source,
            loader,
            cache,
            continuation as Continuation<Any?>?
        )
        copy.result = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ParserProvider
        return (create(p2 as Continuation<*>?, scope) as ThumbnailLoadJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any {
        // This cast throws if the instance was not produced by create with a ParserProvider.
        val scope = result as ParserProvider
        val suspended = SuspendSingletons.COROUTINE_SUSPENDED
        var list: List<*>?
        var position: Int
        var item: NamedItemImpl2? = null
        var deferred: Deferred? = null
        var fetched: Any? = null
        var step: Int

        // Each branch restores the locals from the fields and chooses the loop step to continue
        // from; for example, a resume in state 4 comes back after the hold and goes straight to
        // the fade-out in step 3.
        when (resumeState) {
            0, 1 -> {
                val loaded: Any?
                if (resumeState == 0) {
                    ResultChecks.throwOnFailure(value)
                    val ioDispatcher = DispatcherProvider.getIO()
                    result = scope
                    resumeState = 1
                    // fetch all items up front on the dispatcher
                    loaded = ServiceRegistry.load(ioDispatcher, ItemListFetchBlock(source, null, 4), this)
                    if (loaded == suspended) return suspended
                } else {
                    ResultChecks.throwOnFailure(value)
                    loaded = value
                }
                list = loaded as List<*>
                if (list.isEmpty()) return Unit
                position = 0
                step = 0
            }
            2 -> {
                position = index
                deferred = pendingDeferred
                item = currentItem
                list = items
                ResultChecks.throwOnFailure(value)
                step = 1
            }
            3 -> {
                position = index
                item = currentItem
                list = items
                ResultChecks.throwOnFailure(value)
                fetched = value
                step = 2
            }
            4 -> {
                position = index
                list = items
                ResultChecks.throwOnFailure(value)
                step = 3
            }
            5 -> {
                position = index
                list = items
                ResultChecks.throwOnFailure(value)
                step = 0
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // cycles through the items without end: load, fade in, hold, fade out
        while (true) {
            when (step) {
                0 -> {
                    // the index wraps around, so the list repeats
                    item = list!![position % list.size] as NamedItemImpl2
                    val fetchBlock = ThumbnailFetchBlock(source, loader, cache, item, null, 2)
                    // The fetch starts before the 600 ms delay, so loading overlaps the wait.
                    val started = ServiceRegistry.async(2, DispatcherProvider.background, scope, fetchBlock)
                    result = scope
                    items = list
                    currentItem = item
                    // The deferred is saved because, if the delay suspends, the resume in state 2
                    // needs it to reach the await.
                    pendingDeferred = started
                    index = position
                    resumeState = 2
                    if (Delay.wait(600L, this) == suspended) return suspended
                    deferred = started
                    step = 1
                }
                1 -> {
                    result = scope
                    items = list
                    currentItem = item
                    pendingDeferred = null
                    index = position
                    resumeState = 3
                    // If this suspends, the drawable arrives later as the resume value in state 3
                    // and is stored in fetched.
                    fetched = deferred!!.await(this)
                    if (fetched == suspended) return suspended
                    step = 2
                }
                2 -> {
                    val drawable = fetched as Drawable?

                    titleView.setText(item!!.title)
                    imageView.setImageDrawable(drawable)
                    // The increment happens before the hold, so the index saved for states 4 and 5
                    // already points at the next item that step 0 will load.
                    position++

                    imageView.animate().alpha(1f)
                        .setInterpolator(Easing.enter)
                        .setDuration(300L)
                    titleView.animate().alpha(1f)
                        .setInterpolator(Easing.enter)
                        .setDuration(300L)

                    result = scope
                    items = list
                    // This is cleared because the fade-out and the next load never read the
                    // previous item.
                    currentItem = null
                    pendingDeferred = null
                    index = position
                    resumeState = 4
                    if (Delay.wait(1200L, this) == suspended) return suspended
                    step = 3
                }
                3 -> {
                    imageView.animate().alpha(0f)
                        .setInterpolator(Easing.exit)
                        .setDuration(250L)
                    // only the title's fade-out is awaited
                    val fadeOut = titleView.animate().alpha(0f)
                        .setInterpolator(Easing.exit)
                        .setDuration(250L)

                    result = scope
                    items = list
                    currentItem = null
                    pendingDeferred = null
                    index = position
                    resumeState = 5
                    // The image fade runs at the same time with the same 250 ms duration, so it
                    // ends together with the awaited title fade.
                    if (AnimationWaiter.await(fadeOut, this) == suspended) return suspended
                    step = 0
                }
            }
        }
    }
}
