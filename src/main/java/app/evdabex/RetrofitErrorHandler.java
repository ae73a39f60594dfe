/*
 * A Kotlin Function1 that passes an asynchronous outcome to a ResultCallback, with the type code
 * fixed at construction choosing how the argument is read. Type 0 treats it as a Throwable and
 * reports its message. Type 1 treats it as a ResultState and subscribes a ResultCallbackObserver
 * to it. Any other type treats it as a Throwable, tries to parse an HTTP error body into an
 * ErrorModel tagged with the request URL and method, then reports both. invoke rethrows any
 * exception, checked ones included, without wrapping it.
 */
package app.evdabex;

import app.injection3.AppComponent;

import com.google.gson.JsonParseException;

import com.solvelia.SolveliaApplication;

import com.solvelia.model.ErrorModel;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import observer.ResultCallbackObserver;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

import result.state.ResultState;

import retrofit2.HttpException;
import retrofit2.Response;

public final class RetrofitErrorHandler implements Function1 {
   // 0: plain failure, 1: observe a result state, 2: failure with parsed HTTP error body
   public final int type;
   public final ResultCallback callback;

   public RetrofitErrorHandler(ResultCallback callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   /**
    * Always sets type 1; the repository argument is not stored or used.
    */
   public RetrofitErrorHandler(DeliveryRepository repo, ResultCallback callback) {
      this.type = 1;
      this.callback = callback;
   }

   /**
    * A null callback is skipped. A null message becomes the text "null" through String.valueOf.
    */
   private static Unit notifyFailure(ResultCallback callback, Throwable error) {
      if (callback != null) {
         callback.onFailure(String.valueOf(error.getMessage()), null);
      }

      return Unit.INSTANCE;
   }

   /**
    * Delivering the result to the callback is left to the observer; this method only subscribes it
    * and returns Unit.
    */
   private static Unit observeState(ResultCallback callback, ResultState state) {
      state.observe(new ResultCallbackObserver(callback));
      return Unit.INSTANCE;
   }

   /**
    * Unlike notifyFailure, this method needs a non-null callback. A non-HTTP error skips parsing
    * and reaches the callback with a null ErrorModel.
    */
   private static Unit handleHttpError(ResultCallback callback, Throwable error) throws IOException {
      ErrorModel errorModel = null;
      if (error instanceof HttpException) {
         HttpException httpException = (HttpException) error;
         Response response = httpException.response();
         ResponseBody errorBody;
         String responseBodyString;
         if (response != null && (errorBody = response.errorBody()) != null) {
            // ResponseBody.string() consumes the body and can throw IOException, which invoke
            // rethrows.
            responseBodyString = errorBody.string();
         } else {
            responseBodyString = null;
         }

         try {
            // Uses the application-wide Gson. A null body string makes Gson return null, so no
            // ErrorModel is built and none is tagged.
            errorModel = (ErrorModel) ((AppComponent) SolveliaApplication.Companion.getAppComponent()).getGson().fromJson(responseBodyString, ErrorModel.class);
         } catch (JsonParseException parseError) {
            // A body that is not JSON reaches the callback with a null ErrorModel.
            errorModel = null;
         }
         if (errorModel != null) {
            Response urlResponse = httpException.response();
            okhttp3.Response rawResponse;
            Request request;
            HttpUrl url;
            String requestUrl;
            if (urlResponse != null && (rawResponse = urlResponse.raw()) != null
                  && (request = rawResponse.request()) != null && (url = request.url()) != null) {
               requestUrl = url.toString();
            } else {
               requestUrl = null;
            }

            // Each link of response, raw response, request and URL is null-checked, and any gap
            // stores an empty string rather than null.
            errorModel.setRequestUrl(requestUrl == null ? "" : requestUrl);

            String httpMethod = null;
            Response methodResponse = httpException.response();
            if (methodResponse != null) {
               okhttp3.Response rawMethodResponse = methodResponse.raw();
               if (rawMethodResponse != null) {
                  Request methodRequest = rawMethodResponse.request();
                  if (methodRequest != null) {
                     httpMethod = methodRequest.method();
                  }
               }
            }

            // The method gets the same fallback: a GET request stores "GET", while a missing
            // response or request stores "".
            errorModel.setHttpMethod(httpMethod != null ? httpMethod : "");
         }
      }

      String message = String.valueOf(error.getMessage());
      callback.onFailure(message, errorModel);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object argument) {
      try {
         // A type outside 0 and 1, such as 2, takes the HTTP error path.
         switch (this.type) {
            case 0:
               return notifyFailure(this.callback, (Throwable) argument);
            case 1:
               return observeState(this.callback, (ResultState) argument);
            default:
               return handleHttpError(this.callback, (Throwable) argument);
         }
      } catch (Throwable thrown) {
         // An IOException from reading the body leaves here unwrapped, even though invoke declares
         // no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
