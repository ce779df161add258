/*
 * Carries a receiver and two extra objects and, when run, performs one job chosen by kind. The
 * jobs are: image capture and capture-callback setup through camera helpers; loading emoji font
 * metadata on a thread pool; ending a fragment view transition; handling an intent and then
 * completing its task; and removing a finished work runner and notifying listeners. The three
 * stored objects must have the types the chosen case casts them to, or run() throws
 * ClassCastException.
 */
package app.camera2;

import emoji.EmojiConfig;
import emoji.ExecutorLoadCallback;
import emoji.FontLoaderHelper;
import emoji.FontMetadataLoader;

import emojiconfig.DefaultConfigFactory;

import android.content.Intent;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureCallback;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

import loading.LoadCallback;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkSpecKt;
import work.WorkProcessor;
import work.WorkRunner;

import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import androidx.work.Logger;

import androidx.work.impl.model.WorkGenerationalId;

public final class TaskRunnable implements Runnable {
   public final Object receiver;
   public final Object second;
   public final Object third;
   /**
    * Values 0 to 4 select the cases below. Any other value is treated as the camera control case.
    */
   public final int kind;

   public TaskRunnable(Object receiver, Object second, Object third, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.second = second;
      this.third = third;
   }

   public final void run() {
      switch (this.kind) {
         case 0: {
            Executor executor = (Executor)this.second;
            ImageCapture.OnImageCapturedCallback capturedCallback = (ImageCapture.OnImageCapturedCallback)this.third;
            ImageCapture.d((ImageCapture)this.receiver, executor, capturedCallback);
            break;
         }
         // A missing config throws inside the try, so it also ends in onFailed. Any failure before
         // loading starts reports to the callback and shuts the pool down. Only a successful start
         // leaves the pool running for the loader.
         case 1: {
            FontLoaderHelper loader = (FontLoaderHelper)this.receiver;
            LoadCallback loadCallback = (LoadCallback)this.second;
            ThreadPoolExecutor poolExecutor = (ThreadPoolExecutor)this.third;
            loader.getClass();

            try {
               EmojiConfig config = DefaultConfigFactory.create(loader.context);
               if (config == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               FontMetadataLoader metadataLoader = (FontMetadataLoader)config.metadataLoader;
               synchronized(metadataLoader.lock) {
                  metadataLoader.executor = poolExecutor;
               }

               metadataLoader.load(new ExecutorLoadCallback(loadCallback, poolExecutor));
            } catch (Throwable e) {
               loadCallback.onFailed(e);
               poolExecutor.shutdown();
            }
            break;
         }
         case 2: {
            androidx.fragment.app.f_2 controller = (androidx.fragment.app.f_2)this.receiver;
            // Both captured values are null-checked first, so a null fails fast with a
            // NullPointerException naming the parameter.
            Intrinsics.checkNotNullParameter(controller, "this$0");
            androidx.fragment.app.e_2 animationInfo = (androidx.fragment.app.d_2)this.third;
            Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
            controller.a.endViewTransition((View)this.second);
            animationInfo.a();
            break;
         }
         case 3: {
            Intent intent = (Intent)this.second;
            TaskCompletionSource completionSource = (TaskCompletionSource)this.third;
            EnhancedIntentService service = (EnhancedIntentService)this.receiver;
            service.getClass();

            // The finally block completes the task source with null even if handling the intent
            // throws, so waiters are released. The exception still propagates out of run().
            try {
               service.c(intent);
            } finally {
               completionSource.setResult(null);
            }
            break;
         }
         case 4: {
            WorkProcessor processor = (WorkProcessor)this.receiver;
            AbstractFuture future = (SettableFuture)this.second;
            WorkRunner runner = (WorkRunner)this.third;
            processor.getClass();

            boolean result = true;
            // get() blocks this thread until the future completes.
            try {
               result = (Boolean)future.get();
            } catch (InterruptedException | ExecutionException e) {
               // A failed wait keeps the default of true.
            }

            // Under the processor lock, the runner is removed only if it is still the one
            // registered for its spec id, so a newer runner under the same id stays. Listeners are
            // then notified, with the generational key and result, while the lock is still held.
            synchronized(processor.lock) {
               WorkGenerationalId key = WorkSpecKt.generationalId(runner.spec);
               String id = key.getWorkSpecId();
               if (processor.getRunner(id) == runner) {
                  processor.removeRunner(id);
               }

               Logger.get().getClass();
               for (ExecutionListener listener : (ArrayList<ExecutionListener>)processor.listeners) {
                  listener.onExecuted(key, result);
               }
            }
            break;
         }
         // Covers kind 5 and any other unlisted value, passing the executor and capture callback
         // to the camera control helper.
         default: {
            Executor executor = (Executor)this.second;
            CameraCaptureCallback captureCallback = (CameraCaptureCallback)this.third;
            Camera2CameraControlImpl.i((Camera2CameraControlImpl)this.receiver, executor, captureCallback);
         }
      }

   }
}
