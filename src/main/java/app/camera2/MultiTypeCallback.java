/*
 * One callback object that plugs into many listener interfaces. The constructor stores a single
 * target and an integer kind, and each interface method casts the target to the type it needs,
 * then calls it or a static helper. Methods with several cases branch on kind, so the creator must
 * pair each target with a kind that method expects, or a ClassCastException follows. The largest
 * paths are: apply, which POSTs a gzip JSON log batch and turns the reply into an HttpResponse;
 * execute, which reads dropped-event rows inside a transaction; and then, which maps a
 * registration Bundle to a string or an IOException.
 */
package app.camera2;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.fragment.app.x_2;

import coil.EventListener;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.prirelia.notify.HomeActivity;
import com.prirelia.notify.MainActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.storage.StorageRegistrar;

import actions.ActionListener;

import components.ComponentCreator;
import components.ComponentLookup;

import com.google.common.util.concurrent.ListenableFuture;

import diagnostics.LogHelper;

import encoding.EncoderHolder;

import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import json.EncoderConfig;
import json.JsonObjectWriter;

import kotlin.jvm.internal.Intrinsics;

import logs.LogBatch;
import logs.ServerResponse;

import metrics.MetricsReport;

import persistence.SQLiteEventStore;

import registry.SharedRegistry;

import requests.RequestFunction;

import app.result.AuthError;

import serialization.SerializationException;

import shared.CursorCallback;
import shared.IntentCompletion;
import shared.MetricsBuilder;
import shared.TaskHolder;

import sync.GuardedWork;

import transport.HttpRequest;
import transport.HttpResponse;
import transport.TransportBackend;

import viewcommands.ViewCommand;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.callbacks.Function1;

public final class MultiTypeCallback implements ImageAnalysis.Analyzer, ImageReaderProxy.OnImageAvailableListener, Resolver, ActionListener, EventListener.Factory, ViewCommand, OnSuccessListener, OnFailureListener, RequestFunction, Continuation, OnCompleteListener, ComponentCreator, GuardedWork {
   public final Object target;
   /**
    * Read only by attachCompleter, onComplete, onFailure and onSuccess. Every other interface
    * method ignores it and relies on the target's type alone.
    */
   public final int kind;

   @Override
   public EventListener create(ImageRequest request) {
      // Returns the held target itself for every request, so one listener instance is shared
      // across all requests built through this factory.
      return (EventListener)this.target;
   }

   @Override
   public Object create(ComponentLookup lookup) {
      // The lookup is cast to SharedRegistry, so any other lookup implementation fails here with
      // ClassCastException.
      return StorageRegistrar.a((StorageRegistrar)this.target, (SharedRegistry)lookup);
   }

   public MultiTypeCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAction() {
      ((x_2)this.target).a();
   }

   public void analyze(ImageProxy proxy) {
      ImageAnalysis.b((ImageAnalysis.Analyzer)this.target, proxy);
   }

   public Object attachCompleter(Completer completer) {
      // Kinds 2 to 6 select the target types below. Every other kind, including 0, 1 and values
      // above 6, is treated as a YuvToJpegProcessor.
      switch (this.kind) {
         case 2:
            return VideoCapture.b((AtomicReference)this.target, completer);
         case 3:
            return CameraRepository.b((CameraRepository)this.target, completer);
         case 4:
            return DeferrableSurface.a((DeferrableSurface)this.target, completer);
         case 5:
            return LiveDataObservable.a((LiveDataObservable)this.target, completer);
         case 6:
            return Futures.a((ListenableFuture)this.target, completer);
         default:
            return YuvToJpegProcessor.a((YuvToJpegProcessor)this.target, completer);
      }
   }

   /**
    * Converts the reply as follows: a redirect carries its Location URL, a 200 carries the
    * server's wait time, and any other code carries only the status. Connection and encoding
    * failures while sending become synthetic 500 and 400 responses instead of exceptions.
    */
   public HttpResponse apply(Object input) throws IOException {
      HttpRequest request = (HttpRequest)input;
      TransportBackend backend = (TransportBackend)this.target;
      URL url = request.url;
      // Only the logging checks remain; the formatted messages are discarded.
      if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), Log.INFO)) {
         String.format("Making request to: %s", url);
      }

      HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
      // The connect timeout is fixed at 30 seconds, while the read timeout comes from the backend.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(backend.readTimeout);
      connection.setDoOutput(true);
      // Redirects are not followed here. A 301, 302 or 307 is returned to the caller with its
      // target URL, as handled further below.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      String apiKey = request.apiKey;
      // The key header is added only when a key is present; with a null key the request is sent
      // without it.
      if (apiKey != null) {
         connection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }

      // Both streams close at the end of this block, gzip stream first, which writes the gzip
      // trailer. This completes the body before the response code is read.
      try (OutputStream outputStream = connection.getOutputStream();
           OutputStream stream = new GZIPOutputStream(outputStream)) {
         EncoderHolder encoder = backend.encoder;
         LogBatch body = request.body;
         BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
         EncoderConfig config = (EncoderConfig)encoder.config;
         JsonObjectWriter jsonWriter = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
         jsonWriter.write(body);
         jsonWriter.finish();
         // Closing the gzip stream does not flush the buffered writer, so this flush is what
         // pushes the last JSON characters into the compressed body.
         jsonWriter.writer.flush();
      } catch (ConnectException | UnknownHostException e) {
         Log.isLoggable("TRuntime.".concat("CctTransportBackend"), Log.ERROR);
         // An unreachable or unknown host is reported as a synthetic 500 with no redirect URL and
         // zero wait.
         return new HttpResponse(500, null, 0L);
      } catch (SerializationException | IOException e) {
         Log.isLoggable("TRuntime.".concat("CctTransportBackend"), Log.ERROR);
         // Encoding and other I/O failures while writing become a synthetic 400. ConnectException
         // and UnknownHostException are IOExceptions too, so the earlier catch must stay first to
         // keep them mapped to 500.
         return new HttpResponse(400, null, 0L);
      }

      // From here on, I/O failures are not caught and propagate to the caller as IOException.
      int responseCode = connection.getResponseCode();
      if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), Log.INFO)) {
         String.format("Status Code: %d", responseCode);
      }

      LogHelper.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
      LogHelper.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
      if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
         if (responseCode != 200) {
            // Any non-redirect status other than 200, such as 404 or 503, returns just that code
            // with no URL and zero wait.
            return new HttpResponse(responseCode, null, 0L);
         }

         try (InputStream inputStream = connection.getInputStream();
              InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long waitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(stream))).waitMillis;
            return new HttpResponse(responseCode, null, waitMillis);
         }
      }

      // Redirects hand back the new location.
      String location = connection.getHeaderField("Location");
      // When the Location header is absent, new URL(null) throws MalformedURLException, which
      // reaches the caller as an IOException.
      return new HttpResponse(responseCode, new URL(location), 0L);
   }

   public boolean perform(View view) {
      // Turns the command into a click on the drag handle view. The passed view is ignored, and
      // the click's boolean result is returned.
      return ((BottomSheetDragHandleView)this.target).performClick();
   }

   /**
    * Builds a metrics report from the dropped-event table. The builder starts with an empty entry
    * list and an empty name, and it is handed with a fresh map to the cursor callback tagged 4.
    * The report returned by cursor processing becomes the result.
    */
   public Object execute() {
      SQLiteEventStore store = (SQLiteEventStore)this.target;
      store.getClass();
      MetricsBuilder builder = new MetricsBuilder();
      builder.header = null;
      builder.entries = new ArrayList();
      builder.trailer = null;
      builder.name = "";
      HashMap map = new HashMap();
      SQLiteDatabase database = store.getDatabase();
      // The transaction is marked successful only if cursor processing returns without throwing.
      // The finally block ends it in both cases, so a failure rolls it back and rethrows.
      database.beginTransaction();

      Object result;
      try {
         Cursor cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
         CursorCallback callback = new CursorCallback(store, map, builder, 4);
         MetricsReport report = (MetricsReport)SQLiteEventStore.processCursor(cursor, callback);
         database.setTransactionSuccessful();
         result = report;
      } finally {
         database.endTransaction();
      }

      return result;
   }

   @Override
   public void onComplete(Task task) {
      // Kind 24 finishes the held Intent. Kind 25 completes the holder's task source with null;
      // trySetResult leaves an already completed source unchanged. Any other kind cancels the held
      // ScheduledFuture without interrupting a running task.
      switch (this.kind) {
         case 24:
            IntentCompletion.finish((Intent)this.target);
            break;
         case 25:
            ((TaskHolder)this.target).completionSource.trySetResult(null);
            break;
         default:
            ((ScheduledFuture)this.target).cancel(false);
      }

   }

   @Override
   public void onFailure(Exception error) {
      Function1 callback;
      // Kind 16 reports failure by passing FALSE to the callback. Every other kind passes an
      // AuthError with a fixed message about failing to fetch user data. The exception itself is
      // only null-checked and is not forwarded.
      switch (this.kind) {
         case 16:
            Intrinsics.checkNotNullParameter(error, "it");
            Boolean failed = Boolean.FALSE;
            Function1 handler = (Function1)this.target;
            handler.invoke(failed);
            return;
         default:
            Intrinsics.checkNotNullParameter(error, "it");
            AuthError errorResult = new AuthError("Falha ao buscar dados do usuário.");
            callback = (Function1)this.target;
            callback.invoke(errorResult);
      }

   }

   public void onImageAvailable(ImageReaderProxy proxy) {
      ImageCapture.a((Completer)this.target, proxy);
   }

   @Override
   public void onSuccess(Object value) {
      // Every kind, listed or default, forwards the success value unchanged to the held
      // one-argument callback.
      switch (this.kind) {
         case 11:
            ((Function1)this.target).invoke(value);
            break;
         case 12:
            ((Function1)this.target).invoke(value);
            break;
         case 13:
            ((Function1)this.target).invoke(value);
            break;
         case 14:
            ((Function1)this.target).invoke(value);
            break;
         case 15:
            ((Function1)this.target).invoke(value);
            break;
         case 17:
            ((Function1)this.target).invoke(value);
            break;
         default:
            ((Function1)this.target).invoke(value);
      }

   }

   @Override
   public Object then(Task task) throws IOException {
      SharedRegistry registry = (SharedRegistry)this.target;
      registry.getClass();
      // getResult rethrows an IOException that failed the task as-is, while other task failures
      // surface as a RuntimeExecutionException.
      Bundle result = (Bundle)((Task<?>)task).getResult(IOException.class);
      if (result != null) {
         String registrationId = result.getString("registration_id");
         if (registrationId != null) {
            return registrationId;
         } else {
            String unregistered = result.getString("unregistered");
            if (unregistered != null) {
               return unregistered;
            } else {
               String error = result.getString("error");
               // RST is checked before the generic error branch so it gets its own message instead
               // of being passed through as-is.
               if ("RST".equals(error)) {
                  throw new IOException("INSTANCE_ID_RESET");
               } else if (error != null) {
                  throw new IOException(error);
               } else {
                  throw new IOException("SERVICE_NOT_AVAILABLE");
               }
            }
         }
      } else {
         throw new IOException("SERVICE_NOT_AVAILABLE");
      }
   }
}
