/*
 * Background task that downloads a URL to a local file and reports the result to
 * OnPDFFinishListener on the UI thread. doInBackground takes the URL and target path as its first
 * two arguments and copies the response body to the file in 2048-byte chunks. It records an error
 * message and a chunk count, which onPostExecute hands to the listener together with the path.
 */
package com.prilevio.app.view;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.ErrorLogger;
import unnamed.StringDecoder;

public class PDFDownloadCtrl extends AsyncTask<String, Void, Void>
{
  /**
   * Both paths are static and set on each run, so a later task overwrites the values an earlier
   * one stored.
   */
  public static String PATH_URL;            // url
  public static String PATH_FILE_PDF;       // 내부에 저장할 pdf 파일 경로
  /**
   * Stays null on success. It is set on a 404, any other non-200 response, or an exception.
   */
  public String m_strErrorMessage;
  public OnPDFFinishListener m_listener = null;
  /**
   * Counts read calls of up to 2048 bytes, not bytes. A 5000-byte body read in full chunks gives 3
   * (2048+2048+904). It is reset to 0 on every error path, and an empty body also ends at 0.
   */
  public int m_nDownloadCnt = 0;

  public PDFDownloadCtrl(OnPDFFinishListener onPDFFinishListener)
  {
    m_listener = onPDFFinishListener;
  }

  @Override
  public Void doInBackground(String... strings)
  {
    PATH_URL = strings[0];
    PATH_FILE_PDF = strings[1];

    try
    {
      URL url = new URL(PATH_URL);
      HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
      urlConnection.setRequestMethod(StringDecoder.decode(2143980918, new byte[]{}, 68122893, -881775092, -1370514033, false));
      urlConnection.connect();
      int responseCode = urlConnection.getResponseCode();

      // A 404 gets its own message. Any other non-200 code shares the generic message used by the
      // exception handlers.
      if (responseCode == 404)
      {
        m_strErrorMessage = StringDecoder.decode(-1782383429, 1834750786, new byte[]{}, 1525698253, 1958510242, false);
        m_nDownloadCnt = 0;
        return null;
      }
      else if (responseCode != 200)
      {
        m_strErrorMessage = StringDecoder.decode(515329527, -422205949, new byte[]{}, 1564043014, false);
        m_nDownloadCnt = 0;
        return null;
      }

      InputStream inputStream = urlConnection.getInputStream();
      BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

      File local_file = new File(PATH_FILE_PDF);
      // Any existing file is deleted and recreated, so the output starts empty.
      if (local_file.exists())
        local_file.delete();

      local_file.createNewFile();
      FileOutputStream fileOutputStream = new FileOutputStream(PATH_FILE_PDF);
      BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

      byte[] buffer = new byte[2048];

      while(true)
      {
        int read_cnt = bufferedInputStream.read(buffer, 0, 2048);
        if( read_cnt == -1 ) break;

        bufferedOutputStream.write(buffer, 0, read_cnt);
        // Flushing after each chunk pushes the bytes to the file as they arrive instead of leaving
        // them in the output buffer.
        bufferedOutputStream.flush();
        m_nDownloadCnt++;
      }

      bufferedInputStream.close();
      inputStream.close();
      bufferedOutputStream.close();
      fileOutputStream.close();
    }
    catch( MalformedURLException e )
    {
      // All three handlers set the same generic message and zero count; they differ only in the
      // logging tag.
      m_strErrorMessage = StringDecoder.decode(515329527, -422205949, new byte[]{}, 1564043014, false);
      m_nDownloadCnt = 0;
      ErrorLogger.logException(e, ErrorLogger.TAG_MALFORMED_URL, new Object[0]);
    }
    catch( IOException e )
    {
      m_strErrorMessage = StringDecoder.decode(515329527, -422205949, new byte[]{}, 1564043014, false);
      m_nDownloadCnt = 0;
      ErrorLogger.logException(e, ErrorLogger.TAG_IO_ERROR, new Object[0]);
    }
    catch( Exception e )
    {
      m_strErrorMessage = StringDecoder.decode(515329527, -422205949, new byte[]{}, 1564043014, false);
      m_nDownloadCnt = 0;
      ErrorLogger.logException(e, ErrorLogger.TAG_GENERAL_ERROR, new Object[0]);
    }

    return null;
  }

  @Override
  public void onPostExecute(Void unused)
  {
    // Runs on the UI thread after doInBackground finishes. The listener comes from the
    // constructor.
    m_listener.onFinished(m_strErrorMessage, m_nDownloadCnt, PATH_FILE_PDF);
  }

  public interface OnPDFFinishListener
  {
    /**
     * Receives the error message (null on success), the chunk count and the target file path.
     */
    void onFinished(String message, int download_cnt, String file_path);
  }
}
