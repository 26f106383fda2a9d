/*
 * Wraps an object and an integer selector in a Runnable whose run casts the object to the type
 * that selector expects and performs one action on it, so the work happens on whichever thread or
 * executor runs it. The actions cover camera close completion and session notifications,
 * lock-guarded reader, pipeline and connection teardown, future cancellation, lifecycle event
 * dispatch, posted fragment actions and a button shrink animation. A selector paired with an
 * object of the wrong type fails with ClassCastException when run.
 */
package androidx.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import androidx.lifecycle.b0_2
import androidx.lifecycle.f1_2
import animation.AnimationEndListener
import camera.CameraController
import camera.CaptureSession
import camera.CloseTask
import camera.DeviceStateCallback
import camera.SessionCallbacks
import camera.SessionOpener
import capture.DeferredTask
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRCodeSuccessDialogFragment
import com.velrano.reefmobile.presentation.main.DispatchAdapter
import com.velrano.reefmobile.presentation.main.scanner.ScannerFragment
import com.velrano.reefmobile.presentation.permission.LocationPermissionFragment
import com.velrano.reefmobile.utils.customviews.LoadingButton
import core.AnalysisPipeline
import core.FutureRequest
import core.ReaderHandle
import database.ConnectionManager
import flags.ActivityFlag
import futures.ResultFuture
import loadingbutton.AnimationUpdateListener
import app.mapfilter.MessageHandler
import processing.ProcessorHolder
import queue.TaskQueue
import scheduling.TaskScheduler
import util.Checks
import work.WorkScheduler
import java.util.Arrays

/** Runnable that performs one of several actions on [Q], selected by [P]. */
class b_2(
    @JvmField val Q: Any?,
    @JvmField val P: Int
) : Runnable {
    override fun run() {
        // Selectors 10, 11 and 16 have no branch of their own, so they reach else and require Q to
        // be a LoadingButton.
        when (P) {
            0 -> (Q as i_2).invalidateMenu()
            1 -> j_2.a(Q as j_2)
            2 -> (Q as p_2).b()
            3 -> (Q as DeferredTask).execute()
            4 -> {
                val closeTask = Q as CloseTask
                // Nothing runs once the task is cancelled; otherwise the device state is checked
                // against 6 before finishClose(true).
                if (!closeTask.cancelled) {
                    Checks.checkState(null, (closeTask.owner as CameraController).device.state == 6)
                    (closeTask.owner as CameraController).device.finishClose(true)
                }
            }
            5 -> {
                val sessions = Q as LinkedHashSet<CaptureSession>
                val count = SessionCallbacks.COUNT
                // LinkedHashSet iteration notifies each session once, in insertion order.
                for (session in sessions) {
                    session.notifyClosed(session)
                }
            }
            6 -> {
                val session = Q as CaptureSession
                session.notifyConfigured(session)
            }
            7 -> SessionOpener.release(Q as SessionOpener)
            8 -> {
                val reader = Q as ReaderHandle
                synchronized(reader.lock) {
                    reader.closing = true
                    reader.delegate.shutdown()
                    // With closing set and the delegate shut down, the reader is closed here only
                    // if openCount is 0; otherwise it stays open with closing true.
                    if (reader.openCount == 0) {
                        reader.close()
                    }
                }
            }
            9 -> {
                val pipeline = Q as AnalysisPipeline
                synchronized(pipeline.lock) {
                    // Under the lock, the pending job is cleared and at most one queued image is
                    // taken, and the slot is emptied before process runs.
                    pipeline.pendingJob = null
                    val image = pipeline.queuedImage
                    if (image != null) {
                        pipeline.queuedImage = null
                        pipeline.process(image)
                    }
                }
            }
            12 -> ((Q as FutureRequest).future as ResultFuture).cancel(true)
            13 -> {
                val callback = Q as DeviceStateCallback
                // finishClose(false) runs only when the device state is 2; any other state leaves
                // the device untouched.
                if (callback.device.state == 2) {
                    callback.device.finishClose(false)
                }
            }
            14 -> (Q as ResultFuture).cancel(true)
            15 -> {
                val holder = Q as ProcessorHolder
                val release = holder.pendingRelease
                // Releasing and then nulling the field makes a second run with no new
                // pendingRelease do nothing.
                if (release != null) {
                    release.release()
                    holder.pendingRelease = null
                }
            }
            17 -> {
                val owner = Q as f1_2
                val instance = f1_2.W
                // Worked case: with owner.Q and owner.P both 0, one run sends ON_PAUSE and sets R,
                // then sends ON_STOP and sets S; with P nonzero only ON_PAUSE is sent.
                if (owner.Q == 0) {
                    owner.R = true
                    owner.U.e(b0_2.ON_PAUSE)
                }
                if (owner.P == 0 && owner.R) {
                    owner.U.e(b0_2.ON_STOP)
                    owner.S = true
                }
            }
            18 -> {
                val manager = Q as ConnectionManager
                synchronized(manager.lock) {
                    // All under manager.lock: every tracker flag is reset to false and needsSync
                    // is set while the tracker is also held, then the connection is closed if one
                    // exists.
                    manager.initialized = false
                    val tracker = manager.tracker
                    synchronized(tracker) {
                        Arrays.fill(tracker.flags, false)
                        tracker.needsSync = true
                    }
                    manager.connection?.close()
                }
            }
            19 -> {
                val scheduler = Q as WorkScheduler
                // The scheduler is wrapped with selector 13 and enqueued on its executor, which
                // must be a TaskQueue or the cast throws.
                val dispatch = DispatchAdapter(scheduler, 13)
                (scheduler.executor as TaskQueue).enqueue(dispatch)
            }
            20 -> {
                val flag = Q as ActivityFlag
                val active = flag.active
                // Reduces to active && !blocked: active and blocked gives false, active and not
                // blocked stays true, and an inactive flag stays false.
                flag.active = (!active || !flag.blocked) && active
            }
            21 -> {
                val taskScheduler = Q as TaskScheduler
                val lock = TaskScheduler.LOCK
                taskScheduler.update(false)
            }
            22 -> {
                val handler: Handler = Q as MessageHandler
                val messageId = MessageHandler.MESSAGE_ID
                handler.sendEmptyMessage(1)
            }
            23 -> GatedLotSummaryDetailFragment.runPostedAction(Q as GatedLotSummaryDetailFragment)
            24 -> QRCodeSuccessDialogFragment.runPostedAction(Q as QRCodeSuccessDialogFragment)
            25 -> ScannerFragment.runPostedAction(Q as ScannerFragment)
            26 -> LocationPermissionFragment.runPostedAction(Q as LocationPermissionFragment)
            else -> {
                with(Q as LoadingButton) {
                    // A button already in state 2 is left as is, so repeated runs do not restart
                    // the animation.
                    if (state != 2) {
                        state = 2
                        // A running set is cancelled before animatorSet is replaced below.
                        if (isAnimating) {
                            animatorSet.cancel()
                        }
                        isClickable = false
                        val initialWidth = width
                        val initialHeight = height
                        val finalHeight = props.targetHeight
                        val finalWidth = props.targetWidth

                        // Null when there is no cornerDrawable; otherwise ObjectAnimator drives
                        // the drawable's cornerRadius property through its setter from
                        // props.fromRadius to props.toRadius.
                        val cornerAnimation =
                            cornerDrawable?.let {
                                ObjectAnimator.ofFloat(
                                    it,
                                    "cornerRadius",
                                    props.fromRadius,
                                    props.toRadius
                                )
                            }
                        // width
                        val widthAnimation = ValueAnimator.ofInt(initialWidth, finalWidth)
                        widthAnimation.addUpdateListener(AnimationUpdateListener(this, 0))
                        // height
                        val heightAnimation = ValueAnimator.ofInt(initialHeight, finalHeight)
                        heightAnimation.addUpdateListener(AnimationUpdateListener(this, 1))

                        // All animations share one 300 ms set, running from the current size to
                        // props.targetWidth and props.targetHeight.
                        animatorSet = AnimatorSet()
                        animatorSet.duration = 300L
                        // The null check keeps the absent corner animator out of playTogether.
                        if (cornerDrawable != null) {
                            animatorSet.playTogether(cornerAnimation, widthAnimation, heightAnimation)
                        } else {
                            animatorSet.playTogether(widthAnimation, heightAnimation)
                        }
                        animatorSet.addListener(AnimationEndListener(2, this, null))

                        isAnimating = true
                        animatorSet.start()
                    }
                }
            }
        }
    }
}
