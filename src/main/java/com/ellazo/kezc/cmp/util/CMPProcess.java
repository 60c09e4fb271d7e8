/*
 * Issues a certificate over CMP on an AsyncTask worker thread. It opens the CA connection, fetches
 * the issuer certificate with a General command, then runs an Initialization command on the same
 * connection with a CmpEventListener, and always closes the connection afterwards. The listener
 * writes the result map into resultMap. onPostExecute reports onSuccess with the map's "signCert"
 * entry when that map was set, and otherwise reports onFailure with the captured exception
 * message.
 */
package com.ellazo.kezc.cmp.util;

import android.content.Context;
import android.os.AsyncTask;

import com.sg.welleza.api.cmp.CMPConnection;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.cmp.cmd.General;
import com.sg.welleza.api.cmp.cmd.Initialization;
import com.sg.welleza.api.key.SGCertificate;

import java.io.IOException;
import java.util.Map;

import lombok.SneakyThrows;

public class CMPProcess extends AsyncTask<String, String, String> {

  private UserInfo userInfo;
  private CmpTaskCallback callback;
  /**
   * Message of the exception caught in doInBackground, or null if none was caught.
   */
  private String errorMessage = null;
  /**
   * Written by CmpEventListener during initialization.execute() and read in onPostExecute.
   */
  Map resultMap = null;
  CMPConnection connection;


  public CMPProcess(Context context, UserInfo userInfo, CMPConnection connection, CmpTaskCallback callback) {
    this.callback = callback;
    this.userInfo = userInfo;
    this.connection = connection;
  }


  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  protected String doInBackground(String... arg0) {

    try {
      connection.connect();

      Initialization initialization = new Initialization(userInfo);
      // The issuer certificate is fetched over the already open connection before Initialization
      // runs, and Initialization needs it.
      SGCertificate issuedCert = fetchIssuerCert(userInfo);
      initialization.setIssuerCert(issuedCert);
      initialization.setKeyBackup(false); // key backup is not used
      initialization.setConnection(connection);
      CmpEventListener listener = new CmpEventListener(this);

      initialization.setListener(listener);

      initialization.execute();
    } catch (CMPException e) {
      errorMessage = e.getMessage();
    } catch (IOException e) {
      errorMessage = e.getMessage();
    } catch (Exception e) {
      errorMessage = e.getMessage();
    } finally {
      // disconnect from the CA server
      connection.close();
    }

    // Always null; the outcome is carried in resultMap and errorMessage instead.
    return null;
  }

  @Override
  protected void onPostExecute(String result) {
    super.onPostExecute(result);

    // If no exception was thrown but the listener never fired, onFailure gets a null message.
    if (resultMap != null) {
      callback.onSuccess(userInfo, (SGCertificate) resultMap.get("signCert"));
    } else {
      callback.onFailure(errorMessage);
    }
  }

  @SneakyThrows
  private SGCertificate fetchIssuerCert(UserInfo userInfo) {
    General general = new General(userInfo);
    general.setConnection(connection);

    general.execute();

    return general.getIssuerCert();
  }

}
