/*
 * Scans directory trees for saved signing certificates and collects a CertSet for each one that
 * has a matching private-key file beside it and passes the configured OID filters. Each CertSet
 * holds the directory, subject DN, expiry and first policy OID. The load overloads funnel into
 * searchCertFiles, which recurses and hands candidate files to parseCertFile; loadAppCert takes
 * the same route through searchDerFiles and parseDerFile with a different key file name. Filters
 * must be set before loading, since they apply only while scanning. Results accumulate until
 * clear, and getSearchCert records one by index for getCert.
 */
package com.ellazo.kezc.cert.util;

import com.ellazo.kezc.cert.vo.CertPath;
import com.sg.welleza.api.asn1.x509.SimpleCertificate;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class CertinfoList {

    final String signCertName = "signCert";
    /**
     * Key file names parseCertFile looks for beside a certificate: signPriN in every case, and
     * signPriP and signPriB only under OID patterns.
     */
    final String signPriNName = "signPriN";
    final String signPriPName = "signPriP";
    final String signPriBName = "signPriB";
    final String kmCertName = "kmcert.der";
    final String kmPriName = "kmpri.key";
    /**
     * The exact certificate name both scans match, ignoring case; signPriFile is the only key name
     * parseDerFile accepts beside it.
     */
    final String signCertFile = "signCert";
    final String signPriFile = "signPri";

    /**
     * clear() replaces this with a new empty list.
     */
    ArrayList<CertSet> certSetList = null;
    CertSet selectedCert = null;
    /**
     * Exact OIDs, compared with equals against a certificate's first policy OID.
     */
    ArrayList<String> allowOids = null;
    /**
     * A pattern matches when it contains the first policy OID as a substring, or when it is * or
     * blank.
     */
    ArrayList<String> allowOidPatterns = null;

    public CertinfoList() {
        certSetList = new ArrayList<CertSet>();
        allowOids = new ArrayList<String>();
        allowOidPatterns = new ArrayList<String>();
    }

    public void load(){
        load(CertPath.certpath);
    }

    public void load(String certDirectory){
        String[] tempSPaths = new String[1];
        tempSPaths[0] = certDirectory;
        load(tempSPaths);
    }

    /**
     * Each call appends to certSetList without clearing it, so loading the same directory twice
     * lists its certificates twice; call clear between loads.
     */
    public void load(String[] certDirectories){
        //여러경로시 고려
        for(int i = 0; i < certDirectories.length; i++){
            File f = new File(certDirectories[i]);
            this.searchCertFiles(f, signCertFile, -1);
        }
    }

    /** Loads the certificates under the library's directory (CertPath.certpath). */
    public void loadKICADir(){
        load();
    }

    /** Loads the certificates under the app's private PRIV directory, the one KICACert uses from Android 11 on. */
    public void loadInternalKICADir(Context context){
        load(context.getFilesDir().getParent() + "/PRIV/");
    }

    //자신이 만든 인증서를 가져오는부분
    public void loadAppCert(String certDirectory){
        File f = new File(certDirectory); //인증서경로->디렉토리명
        this.searchDerFiles(f, signCertFile, -1);
    }

    public void setAllowOid(String st){
        allowOids.add(st);
    }
    public void setAllowOid(String[] sts){
        allowOids.addAll(Arrays.asList(sts));
    }

    public void setAllowOidPattern(String st){
        allowOidPatterns.add(st);
    }
    public void setAllowOidPattern(String[] sts){
        allowOidPatterns.addAll(Arrays.asList(sts));
    }

    /**
     * Also records the entry for getCert; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public CertSet getSearchCert(int idx){
        selectedCert = certSetList.get(idx);
        return (selectedCert);
    }

    /**
     * isFile is false for directories and for paths that do not exist; listFiles gives null for
     * the latter, and the scan skips them.
     */
    private boolean isRegularFile(File f){
        if(f.isFile()){
            return(true);
        }else{
            return(false);
        }
    }

    private void searchCertFiles(File file, String targetFileName, int indent){

        if(!isRegularFile(file)){
            File[] subFiles = file.listFiles();
            if(subFiles != null){
                for(int i=0; i<subFiles.length; i++){
                    // The test is on the whole path string, so every entry under a directory whose
                    // path contains Cert or Pri is parsed; parseCertFile then keeps only files
                    // named signCert.
                    if(subFiles[i].toString().indexOf("Cert") > -1 || subFiles[i].toString().indexOf("Pri") > -1) {
                        parseCertFile(subFiles[i], targetFileName, i);
                    }
                    // Recursion runs for every child and returns at once on regular files, because
                    // isRegularFile is true for them.
                    searchCertFiles(subFiles[i], targetFileName, i);
                }
            }
        }
    }

    private void parseCertFile(File file, String targetFileName, int indent){

        // Case is ignored but the extension is not: SIGNCERT matches, signCert.der does not.
        if(file.getName().toLowerCase().equals(targetFileName.toLowerCase())){

            SimpleCertificate simpleCert = null;
            try {
                simpleCert = new SimpleCertificate(file.getPath());
            } catch (IOException e) {
                // 읽을 수 없는 인증서는 건너뜀
                return;
            }

            //oid, cn, 만료일만 가져옴
            String[] policyOidList = simpleCert.getPolicyIdentifiers();

            // Only logs. A null OID list is handled below, depending on whether any filters are
            // set.
            if(policyOidList == null) {
                System.out.println("poliyoidlist: " + policyOidList);
            }

            // With no filters, any readable certificate with signPriN beside it is listed, even
            // one without policy OIDs, whose policyOid then stays unset.
            if(allowOids.isEmpty() && allowOidPatterns.isEmpty()){ //oid가 없는경우
                String certFilePath = file.getPath();

                // Drops the file name: for /a/b/signCert, tempPath is /a/b and the stored certPath
                // is /a/b/.
                String tempPath = certFilePath.substring(0, certFilePath.lastIndexOf(File.separator));
                String tempsignPriKey = tempPath + File.separator + signPriNName;
                System.out.println("### oid null: " + tempsignPriKey);
                if(new File(tempsignPriKey).exists()){
                    CertSet set = new CertSet();

                    set.setCertPath(tempPath + File.separator);
                    set.setSubjectDN(simpleCert.getSubjectDN());
                    set.setNotAfter(simpleCert.getEndDateString());
                    if(policyOidList != null){
                        set.setPolicyOid(policyOidList[0]);
                    }
                    certSetList.add(set);
                }
                return;
            }else if(policyOidList == null){
                // Once any filter is set, certificates without policy OIDs are never listed.
                return;
            }

            String certFilePath = file.getPath();
            String tempPath = certFilePath.substring(0, certFilePath.lastIndexOf(File.separator));

            // Reached only when at least one OID or pattern is set.
            for(String s : allowOids){
                // Only the first policy OID is compared. On the first exact match the certificate
                // is listed if signPriN exists; if not, this loop stops and the pattern loop can
                // still list it through signPriP or signPriB.
                if(policyOidList[0].equals(s)){
                    String tempsignPriKey = tempPath + File.separator + signPriNName;   //특정oid 있는경우
                    System.out.println("### oid pattern tempsignprikey: " + tempsignPriKey);
                    if(new File(tempsignPriKey).exists()){
                        CertSet set = new CertSet();
                        set.setCertPath(tempPath + File.separator);
                        set.setSubjectDN(simpleCert.getSubjectDN());
                        set.setNotAfter(simpleCert.getEndDateString());
                        set.setPolicyOid(policyOidList[0]);
                        certSetList.add(set);
                        return;
                    }
                    break;
                }
            }

            // Runs after the OID loop unless that loop already added the certificate.
            for(String s : allowOidPatterns){   //oidPatterns 있는경우
                if(s.indexOf(policyOidList[0]) > -1 || s.trim().equals("*") || s.trim().equals("")){
                    String tempsignPriKey = tempPath + File.separator + signPriNName;
                    if(new File(tempsignPriKey).exists()){
                        CertSet set = new CertSet();
                        set.setCertPath(tempPath + File.separator);
                        set.setSubjectDN(simpleCert.getSubjectDN());
                        set.setNotAfter(simpleCert.getEndDateString());
                        set.setPolicyOid(policyOidList[0]);
                        certSetList.add(set);
                        // Every add ends the loop, so one parse lists a certificate at most once.
                        break;
                    }

                    tempsignPriKey = tempPath + File.separator + signPriPName;
                    if(new File(tempsignPriKey).exists()){
                        CertSet set = new CertSet();
                        set.setCertPath(tempPath + File.separator);
                        set.setSubjectDN(simpleCert.getSubjectDN());
                        set.setNotAfter(simpleCert.getEndDateString());
                        set.setPolicyOid(policyOidList[0]);
                        certSetList.add(set);
                        break;
                    }

                    tempsignPriKey = tempPath + File.separator + signPriBName;
                    if(new File(tempsignPriKey).exists()){
                        CertSet set = new CertSet();
                        set.setCertPath(tempPath + File.separator);
                        set.setSubjectDN(simpleCert.getSubjectDN());
                        set.setNotAfter(simpleCert.getEndDateString());
                        set.setPolicyOid(policyOidList[0]);
                        certSetList.add(set);
                        break;
                    }
                }
            }
        }
    }

    private void searchDerFiles(File file, String targetFileName, int indent){

        if(!isRegularFile(file)){
            File[] subFiles = file.listFiles();
            if(subFiles != null){
                for(int i=0; i<subFiles.length; i++){
                    // Same whole-path test as searchCertFiles, here with der or key as the
                    // substrings.
                    if(subFiles[i].toString().indexOf("der") > -1 || subFiles[i].toString().indexOf("key") > -1) {
                        parseDerFile(subFiles[i], targetFileName, i);
                    }
                    searchDerFiles(subFiles[i], targetFileName, i);
                }
            }
        }
    }

    private void parseDerFile(File file, String targetFileName, int indent){

        if(file.getName().toLowerCase().equals(targetFileName.toLowerCase())){

            SimpleCertificate simpleCert = null;
            try {
                simpleCert = new SimpleCertificate(file.getPath());
            } catch (IOException e) {
                // 읽을 수 없는 인증서는 건너뜀
                return;
            }

            //oid, cn, 만료일만 가져옴
            String[] policyOidList = simpleCert.getPolicyIdentifiers();

            if(allowOids.isEmpty() && allowOidPatterns.isEmpty()){ //oid가 없는경우
                String certFilePath = file.getPath();

                String tempPath = certFilePath.substring(0, certFilePath.lastIndexOf(File.separator));
                // Needs signPri beside the certificate, not signPriN.
                String tempsignPriKey = tempPath + File.separator + signPriFile;
                if(new File(tempsignPriKey).exists()){
                    CertSet set = new CertSet();

                    set.setCertPath(tempPath + File.separator);
                    set.setSubjectDN(simpleCert.getSubjectDN());
                    set.setNotAfter(simpleCert.getEndDateString());
                    if(policyOidList != null){
                        set.setPolicyOid(policyOidList[0]);
                    }
                    certSetList.add(set);
                }
                return;
            }else if(policyOidList == null){
                return;
            }

            String certFilePath = file.getPath();
            String tempPath = certFilePath.substring(0, certFilePath.lastIndexOf(File.separator));

            for(String s : allowOids){
                if(policyOidList[0].equals(s)){
                    String tempsignPriKey = tempPath + File.separator + signPriFile;   //특정oid 있는경우
                    if(new File(tempsignPriKey).exists()){
                        CertSet set = new CertSet();
                        set.setCertPath(tempPath + File.separator);
                        set.setSubjectDN(simpleCert.getSubjectDN());
                        set.setNotAfter(simpleCert.getEndDateString());
                        set.setPolicyOid(policyOidList[0]);
                        certSetList.add(set);
                        return;
                    }
                    break;
                }
            }

            for(String s : allowOidPatterns){   //oidPatterns 있는경우
                // Unlike parseCertFile, the first matching pattern ends the loop whether or not
                // signPri exists, and no other key name is tried.
                if(s.indexOf(policyOidList[0]) > -1 || s.trim().equals("*") || s.trim().equals("")){
                    String tempsignPriKey = tempPath + File.separator + signPriFile;
                    if(new File(tempsignPriKey).exists()){
                        CertSet set = new CertSet();
                        set.setCertPath(tempPath + File.separator);
                        set.setSubjectDN(simpleCert.getSubjectDN());
                        set.setNotAfter(simpleCert.getEndDateString());
                        set.setPolicyOid(policyOidList[0]);
                        certSetList.add(set);
                    }
                    break;
                }
            }
        }
    }

    public void clear(){
        // Replaces the list with a new empty one, so loading again works.
        certSetList = new ArrayList<CertSet>();
        // Dropping the selection makes getCert return null until getSearchCert is called again.
        selectedCert = null;
    }
    public CertSet getCert(){
        return(selectedCert);
    }
    public ArrayList<CertSet> getCertSetList(){
        return(certSetList);
    }
}
