/*
 * Resolves a base storage directory, then reads, writes and checks small files in named
 * subdirectories beneath it. The constructor sets mCurrentState to SDCard or Memory from isSDCard.
 * getDefaultPath uses that state to choose the external files directory when the SDK level is
 * above 29, the external storage directory at 29 and below, or the internal files directory, and
 * it logs the version and path in the external branches. makeDir, readFile and writeFile build a
 * directory under that base and create it with mkdirs if it is absent; readFile and writeFile then
 * join it to a file name with a decoded separator. checkPushFileName creates a decoded directory,
 * then looks for the file under the base path plus a decoded suffix.
 */
package com.telvolin.push;

import android.content.Context;
import android.os.Build;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ApiCallDispatcher;
import unnamed.DispatchTable;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class PushFile {

    /**
     * Kept for the directory lookups in getDefaultPath; the constructor stores whatever context it
     * is given.
     */
    public Context mContext;
    /**
     * These are the two values mCurrentState takes. Only SDCard is tested, so any other value
     * selects the internal files directory.
     */
    public static final int SDCard = 1;
    public static final int Memory = 2;

    /**
     * Set once in the constructor. If storage is mounted or removed later, getDefaultPath keeps
     * the old choice unless the field is reassigned or a new PushFile is made.
     */
    public int mCurrentState;

    public PushFile(Context context){
        mContext = context;
        // isSDCard runs during construction, so the external storage state is sampled once per
        // instance.
        if(isSDCard()){
            mCurrentState = SDCard;
        }else{
            mCurrentState = Memory;
        }
    }

    public boolean checkPushFileName(String fileName){
        try {
            // A fresh PushFile re-samples the storage state instead of reusing this instance's
            // mCurrentState.
            PushFile pushFile = new PushFile(mContext);
            // The directory is created before the existence check, so calling this method creates
            // it even when the file is absent.
            pushFile.makeDir(StringDecoder.decode(421613888, new byte[]{}, 475654803, false));
            StringBuilder builder = new StringBuilder();
            String defaultPath = pushFile.getDefaultPath();
            StringBuilder pathBuilder = (StringBuilder) DispatchTable.invoke(builder, DispatchTable.appendKey, new Object[]{defaultPath});
            String suffix = StringDecoder.decode(-505580410, 494063894, new byte[]{}, false);
            // No separator is inserted between the base path and the suffix here; File(path,
            // fileName) adds one before fileName.
            String path = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(pathBuilder, DispatchTable.appendKey, new Object[]{suffix}),
                    DispatchTable.toStringKey, new Object[0]);
            File file = new File(path, fileName);
            // Returns false when the file is missing. A directory with that name also counts,
            // since exists does not tell files from directories.
            return (Boolean) ApiCallDispatcher.invoke(file, ApiCallDispatcher.existsKey, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDefaultPath() {
        try {
            if(mCurrentState == SDCard){
                // From API 30 onward the path comes from the getExternalFilesDirKey call with a
                // null argument, converted with toString. At 29 and below it is the absolute path
                // of the external storage directory.
                if(Build.VERSION.SDK_INT > 29) {
                    String tag = StringDecoder.decode(1892811070, 2000014428, -144271296, new byte[]{}, false);
                    StringBuilder versionBuilder = (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendKey,
                            new Object[]{StringDecoder.decode(1409752482, 452687243, -645817470, new byte[]{}, false)});
                    String versionMessage = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(versionBuilder, DispatchTable.appendIntKey,
                            new Object[]{Build.VERSION.SDK_INT}), DispatchTable.toStringKey, new Object[0]);
                    // Each log call re-decodes the same tag. The three messages are the SDK
                    // version, a branch-specific state text and the resolved path.
                    DispatchTable.invoke(null, DispatchTable.logKey, new Object[]{tag, versionMessage});
                    tag = StringDecoder.decode(1892811070, 2000014428, -144271296, new byte[]{}, false);
                    String stateMessage = StringDecoder.decode(new byte[]{}, -197260230, -1700544869, 2001853232, 2082537977, false);
                    DispatchTable.invoke(null, DispatchTable.logKey, new Object[]{tag, stateMessage});
                    tag = StringDecoder.decode(1892811070, 2000014428, -144271296, new byte[]{}, false);
                    StringBuilder pathBuilder = (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendKey,
                            new Object[]{StringDecoder.decode(565923676, new byte[]{}, -995605280, 1330348440, false)});
                    // This lookup feeds only the log message; the return statement below repeats
                    // it instead of reusing externalPath.
                    String externalPath = (String) ReflectiveDispatcher.invoke((File) ApiCallDispatcher.invoke(mContext, ApiCallDispatcher.getExternalFilesDirKey, new Object[]{null}),
                            ReflectiveDispatcher.toStringKey, new Object[0]);
                    String pathMessage = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(pathBuilder, DispatchTable.appendKey,
                            new Object[]{externalPath}), DispatchTable.toStringKey, new Object[0]);
                    DispatchTable.invoke(null, DispatchTable.logKey, new Object[]{tag, pathMessage});
                    return (String) ReflectiveDispatcher.invoke((File) ApiCallDispatcher.invoke(mContext, ApiCallDispatcher.getExternalFilesDirKey, new Object[]{null}),
                            ReflectiveDispatcher.toStringKey, new Object[0]);
                } else {
                    String tag = StringDecoder.decode(1892811070, 2000014428, -144271296, new byte[]{}, false);
                    StringBuilder versionBuilder = (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendKey,
                            new Object[]{StringDecoder.decode(1409752482, 452687243, -645817470, new byte[]{}, false)});
                    String versionMessage = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(versionBuilder, DispatchTable.appendIntKey,
                            new Object[]{Build.VERSION.SDK_INT}), DispatchTable.toStringKey, new Object[0]);
                    DispatchTable.invoke(null, DispatchTable.logKey, new Object[]{tag, versionMessage});
                    tag = StringDecoder.decode(1892811070, 2000014428, -144271296, new byte[]{}, false);
                    String stateMessage = StringDecoder.decode(new byte[]{}, 1940426029, -1709015967, false);
                    DispatchTable.invoke(null, DispatchTable.logKey, new Object[]{tag, stateMessage});
                    tag = StringDecoder.decode(1892811070, 2000014428, -144271296, new byte[]{}, false);
                    StringBuilder pathBuilder = (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendKey,
                            new Object[]{StringDecoder.decode(565923676, new byte[]{}, -995605280, 1330348440, false)});
                    String externalPath = (String) DispatchTable.invoke((File) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.getExternalStorageDirectoryKey, new Object[0]),
                            DispatchTable.getAbsolutePathKey, new Object[0]);
                    String pathMessage = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(pathBuilder, DispatchTable.appendKey,
                            new Object[]{externalPath}), DispatchTable.toStringKey, new Object[0]);
                    DispatchTable.invoke(null, DispatchTable.logKey, new Object[]{tag, pathMessage});
                    return (String) DispatchTable.invoke((File) ReflectiveDispatcher.invoke(
                            null,
                            ReflectiveDispatcher.getExternalStorageDirectoryKey,
                            new Object[0]
                    ), DispatchTable.getAbsolutePathKey, new Object[0]);
                }
            }else{
                // In the Memory state the internal files directory is used at every SDK level.
                return (String) DispatchTable.invoke((File) ApiCallDispatcher.invoke(
                        mContext,
                        ApiCallDispatcher.getFilesDirKey,
                        new Object[0]
                ), DispatchTable.getAbsolutePathKey, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    public boolean isSDCard(){
        try {
            String state = (String) ReflectiveDispatcher.invoke(
                    null,
                    ReflectiveDispatcher.getExternalStorageStateKey,
                    new Object[0]
            );
            // Returns true only when the storage state string equals the decoded constant exactly.
            return (Boolean) DispatchTable.invoke(state, DispatchTable.equalsKey,
                    new Object[]{StringDecoder.decode(547053142, -1132888198, new byte[]{}, false)});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Unlike the other methods, makeDir declares throws Throwable instead of wrapping the body in
     * rethrow, so callers must handle it. An existing directory is left as is, and mkdirs also
     * creates missing parent directories.
     */
    public void makeDir(String name_dir) throws Throwable {
        File file = new File(getDefaultPath(), name_dir);
        if(!(Boolean) DispatchTable.invoke(
                file,
                DispatchTable.existsKey,
                new Object[0]
        )){
            DispatchTable.invoke(
                    file,
                    DispatchTable.mkdirsKey,
                    new Object[0]
            );
        }
    }

    /**
     * Returns a DataInputStream over the file, or null when the file cannot be opened. The caller
     * owns the stream and has to close it.
     */
    public DataInputStream readFile(String name_dir, String name_file){
        try {
            // The directory is created even for a read, so reading an absent file still leaves the
            // directory behind.
            File file =	new File(getDefaultPath(), name_dir);
            if(!(Boolean) DispatchTable.invoke(
                    file,
                    DispatchTable.existsKey,
                    new Object[0]
            )){

                DispatchTable.invoke(
                        file,
                        DispatchTable.mkdirsKey,
                        new Object[0]
                );
            }
            StringBuilder builder = new StringBuilder();
            String dirPath = (String) DispatchTable.invoke(
                    file,
                    DispatchTable.getAbsolutePathKey,
                    new Object[0]);
            StringBuilder pathBuilder = (StringBuilder) DispatchTable.invoke(builder, DispatchTable.appendKey, new Object[]{dirPath});
            String separator = StringDecoder.decode(new byte[]{}, 2112521551, 2080915734, 861804401, -772209221, false);
            // The path is the directory's absolute path, then the decoded separator, then
            // name_file; for directory /base/d and file n the result is /base/d followed by the
            // separator and n.
            String path = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(pathBuilder,
                    DispatchTable.appendKey, new Object[]{separator}), DispatchTable.appendKey, new Object[]{name_file}), DispatchTable.toStringKey, new Object[0]);
            File pushFile = new File(path);
            DataInputStream dos = null;

            try{
                // Only FileNotFoundException is caught here, and it leaves dos null.
                FileInputStream fis = new FileInputStream(pushFile);
                dos = new DataInputStream(fis);
            }catch(FileNotFoundException e){
                DispatchTable.invoke(
                        e,
                        DispatchTable.printStackTraceFileNotFoundKey,
                        new Object[0]
                );
            }
            return dos;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the file's contents, because FileOutputStream opened without append truncates an
     * existing file.
     */
    public void writeFile(String name_dir, String name_file, String num){
        try {
            File file =	new File(getDefaultPath(), name_dir);
            if(!(Boolean) DispatchTable.invoke(
                    file,
                    DispatchTable.existsKey,
                    new Object[0]
            )){
                DispatchTable.invoke(
                        file,
                        DispatchTable.mkdirsKey,
                        new Object[0]
                );
            }
            StringBuilder builder = new StringBuilder();
            String dirPath = (String) DispatchTable.invoke(
                    file,
                    DispatchTable.getAbsolutePathKey,
                    new Object[0]);
            StringBuilder pathBuilder = (StringBuilder) DispatchTable.invoke(builder, DispatchTable.appendKey, new Object[]{dirPath});
            String separator = StringDecoder.decode(new byte[]{}, 2112521551, 2080915734, 861804401, -772209221, false);
            String path = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(pathBuilder,
                    DispatchTable.appendKey, new Object[]{separator}), DispatchTable.appendKey, new Object[]{name_file}), DispatchTable.toStringKey, new Object[0]);
            File pushFile = new File(path);

            FileOutputStream fos;
            try {
                fos = new FileOutputStream(pushFile);
                // getBytes() uses the platform default charset. A null num throws
                // NullPointerException, which is not an IOException, so it reaches the outer catch
                // and rethrow.
                fos.write(num.getBytes());
                fos.close();
            } catch (FileNotFoundException e) {
                DispatchTable.invoke(
                        e,
                        DispatchTable.printStackTraceFileNotFoundKey,
                        new Object[0]
                );
            } catch (IOException ei) {
                DispatchTable.invoke(
                        ei,
                        DispatchTable.printStackTraceIoKey,
                        new Object[0]
                );
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // As in the device-ID class, the erased cast rethrows the original throwable without
        // wrapping it.
        throw (T) thrown;
    }
}
