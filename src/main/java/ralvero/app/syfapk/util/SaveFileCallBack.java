/*
 * Callback that receives the path of a saved file.
 */
package ralvero.app.syfapk.util;

public interface SaveFileCallBack {
	public void resultSaveFileCall(String filePath);
}
