/*
 * Performs one HTTP request described by an AdRequest2 on a TaskExecutor thread and reports the
 * outcome through AdLoaderRegistry. onResult runs fetchResponse, which calls openConnection to set
 * timeouts, method, headers and a hostname verifier and to write any POST body. fetchResponse then
 * checks the status, reads the body, gunzipping it when the response names gzip, and parses it
 * into an HttpResult. Any exception on that path, including a status of 300 or more, is logged and
 * reported as a failure carrying HttpResult.ioError().
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class UrlConnectionLoader implements AdResultCallback {
    /**
     * Supplies every setting used here: URL, timeout, method, body, content type and optional
     * headers.
     */
    public AdRequest2 request;

    public UrlConnectionLoader(AdRequest2 request) {
        this.request = request;
    }

    /**
     * Static accessor through which the Runnable in onResult reaches the request.
     */
    public static AdRequest2 getRequest(UrlConnectionLoader urlConnectionLoader) {
        return urlConnectionLoader.request;
    }

    /**
     * Copies the whole stream into memory in 8 KB reads. It returns null for a null stream or when
     * any Throwable occurs while reading, such as a corrupt gzip body, and an empty body gives an
     * empty array. Both wrapping streams are closed in finally, and closing the buffered input
     * also closes the stream it wraps.
     */
    public static byte[] readStream(InputStream inputStream, boolean gzip) {
        byte[] result = null;
        if (inputStream == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
        BufferedInputStream bufferedInputStream = null;
        try {
            byte[] buffer = new byte[8192];
            if (gzip) {
                bufferedInputStream = new BufferedInputStream(new GZIPInputStream(inputStream));
            } else {
                bufferedInputStream = new BufferedInputStream(inputStream);
            }
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read > 0) {
                    bufferedOutputStream.write(buffer, 0, read);
                } else {
                    bufferedOutputStream.flush();
                    result = byteArrayOutputStream.toByteArray();
                    break;
                }
            }
        } catch (Throwable th) {
            SdkManager.getInstance().getLogger().logThrowable(th);
        } finally {
            try {
                bufferedOutputStream.close();
            } catch (IOException e) {
                SdkManager.getInstance().getLogger().logException(e);
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    SdkManager.getInstance().getLogger().logException(e);
                }
            }
        }
        return result;
    }

    @Override // unnamed.AdResultCallback
    public void onResult(final AdLoadListener listener) {
        // The request runs off the calling thread, and the listener is reached only through
        // AdLoaderRegistry from inside this task.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                HttpResult fetchResponse;
                try {
                    fetchResponse = UrlConnectionLoader.this.fetchResponse();
                } catch (SocketTimeoutException e) {
                    SdkManager.getInstance().getLogger().logException(e);
                    AdLoaderRegistry.notifyFailure(UrlConnectionLoader.getRequest(UrlConnectionLoader.this), HttpResult.ioError(), listener);
                    return;
                } catch (IOException e) {
                    SdkManager.getInstance().getLogger().logException(e);
                    AdLoaderRegistry.notifyFailure(UrlConnectionLoader.getRequest(UrlConnectionLoader.this), HttpResult.ioError(), listener);
                    return;
                } catch (Throwable th) {
                    SdkManager.getInstance().getLogger().logThrowable(th);
                    AdLoaderRegistry.notifyFailure(UrlConnectionLoader.getRequest(UrlConnectionLoader.this), HttpResult.ioError(), listener);
                    return;
                }
                AdLoaderRegistry.notifySuccess(UrlConnectionLoader.getRequest(UrlConnectionLoader.this), fetchResponse, listener);
            }
        });
    }

    public final HttpURLConnection openConnection() throws IOException {
        String urlString = this.request.getUrl();
        int timeout = this.request.getTimeout();
        // A malformed URL throws MalformedURLException, an IOException, which onResult reports as
        // a failure.
        URL url = new URL(urlString);
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        if (httpURLConnection instanceof HttpsURLConnection) {
            SdkManager.getInstance().getLogger().debug("SolarEngineSDK.UrlConnectionLoader", "openConnnection -------- httpUrl = " + urlString);
            try {
                ((HttpsURLConnection) httpURLConnection).setHostnameVerifier(new HostnameVerifier() {
                    @Override // javax.net.ssl.HostnameVerifier
                    public boolean verify(String str, SSLSession sSLSession) {
                        // Without a host name, use the Host header or else the URL's host.
                        if (TextUtils.isEmpty(str)) {
                            str = httpURLConnection.getRequestProperty("Host");
                            if (str == null) {
                                str = httpURLConnection.getURL().getHost();
                            }
                        }
                        HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                        return defaultHostnameVerifier == null || defaultHostnameVerifier.verify(str, sSLSession);
                    }
                });
            } catch (Throwable th) {
                SdkManager.getInstance().getLogger().logThrowable(th);
            }
        }
        // One timeout value, in milliseconds, bounds both connecting and each read.
        httpURLConnection.setConnectTimeout(timeout);
        httpURLConnection.setReadTimeout(timeout);
        httpURLConnection.setRequestMethod(this.request.getMethod());
        // Asks the server to close the connection after this response instead of keeping it open
        // for reuse.
        httpURLConnection.setRequestProperty("Connection", "close");
        Logger logger = SdkManager.getInstance().getLogger();
        StringBuilder sb = new StringBuilder("set time out ");
        sb.append(timeout);
        sb.append(" ");
        sb.append(this.request.getUrl());
        logger.info("SolarEngineSDK.UrlConnectionLoader", sb.toString());
        // Must come last, because getOutputStream connects, and after that the timeouts and
        // request properties above can no longer be changed.
        writePostBody(httpURLConnection);
        return httpURLConnection;
    }

    public HttpResult fetchResponse() throws IOException {
        HttpURLConnection openConnection = openConnection();
        // getResponseCode sends the request if it has not been sent yet and waits for the status
        // line.
        int responseCode = openConnection.getResponseCode();
        String responseMessage = openConnection.getResponseMessage();
        // Any status of 300 or more, redirects included, counts as a failure, and the connection
        // is closed before the throw.
        if (responseCode >= 300) {
            openConnection.disconnect();
            throw new ResponseException(openConnection.getResponseMessage(), responseCode, true);
        }
        InputStream inputStream = openConnection.getInputStream();
        String contentEncoding = openConnection.getContentEncoding();
        // Gzip is detected by a substring match on Content-Encoding, so a value such as "x-gzip"
        // also counts.
        byte[] readStream = readStream(inputStream, contentEncoding != null && contentEncoding.contains("gzip"));
        // readStream gives null when reading or unzipping the body failed.
        if (readStream == null) {
            openConnection.disconnect();
            throw new IOException("response body could not be read");
        }
        String str = "";
        if (readStream.length > 0) {
            // Decoded with the platform default charset. An empty body stays the empty string.
            str = new String(readStream);
        }
        openConnection.disconnect();
        return HttpResult.parse(responseCode, responseMessage, str);
    }

    /**
     * Only a POST with a non-empty body sends anything; otherwise no Content-Type or other body
     * headers are set. Accept-Encoding and the Sig header are added only when the request supplies
     * non-empty values. The body is written as UTF-8.
     */
    public final void writePostBody(URLConnection connection) throws IOException {
        if (!this.request.getMethod().equals("POST")) {
            return;
        }
        String body = this.request.getBody();
        if (TextUtils.isEmpty(body)) {
            return;
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", this.request.getContentType());
        String acceptEncoding = this.request.getAcceptEncoding();
        if (ObjectUtils.isNotEmpty(acceptEncoding)) {
            connection.setRequestProperty("Accept-Encoding", acceptEncoding);
        }
        String signature = this.request.getSignature();
        if (ObjectUtils.isNotEmpty(signature)) {
            connection.setRequestProperty("Sig", signature);
        }
        OutputStream outputStream = connection.getOutputStream();
        outputStream.write(body.getBytes("UTF-8"));
        outputStream.flush();
        outputStream.close();
    }
}
