/*
 * Reports whether external storage is mounted, plus its free and total size and its path, through
 * Environment and StatFs. It also finds mount points by reading the output of "cat /proc/mounts"
 * or "mount", or through StorageManager's getVolumePaths and getVolumeState reached by reflection.
 * No state is shared, and isMountedSDCard gates the three Environment-based lookups. Failures fall
 * back instead of throwing: sizes become 0, getSDCardPath gives an empty string, the reflective
 * calls give null and the shell lookups give an external storage path.
 */
package personalization.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class SdCardUtil {
	/**
	 * Every member is static except getSDCardPathEx, so an instance is needed only for that one
	 * method.
	 */
	public SdCardUtil(){
	}
	/**判断sd卡是否存在*/
	public static boolean isMountedSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
	/**获取sd卡剩余空间，单位为byte**/
	public static long getSDCardFreeSize() {
		// Stays 0 when storage is not mounted. Example: 4096-byte blocks with 1,000,000 available
		// give 4,096,000,000 bytes. Available blocks are the ones the app can use, not all free
		// blocks.
		long size = 0;
		if(isMountedSDCard()){
			// 取得sdcard文件路径
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			// 获取单个数据块的大小（byte）
			long blockSize = stat.getBlockSizeLong();
			// 获取空闲的数据块的数量
			long freeBlocks = stat.getAvailableBlocksLong();

			size = freeBlocks * blockSize;
		}

		return  size;
	}

	/**获取sd卡所有空间，单位为byte**/
	public static long getSDCardAllSize() {
		// Stays 0 when unmounted; this multiplies the total block count by the block size, so
		// reserved blocks are counted too.
		long size =0;
		if(isMountedSDCard()){
			// 取得sdcard文件路径
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			// 获取单个数据块的大小（byte）
			long blockSize = stat.getBlockSizeLong();
			// 获取数据块的总数量
			long allBlocks = stat.getBlockCountLong();

			size = allBlocks * blockSize;
		}

		return  size;
	}
	/**获取sd卡路径**/
	public static String getSDCardPath() {
		// Empty, not null, when storage is not mounted; getSDCardPathEx passes this value on as
		// its own fallback.
		String sDCardPath="";
		if(isMountedSDCard()){
			File sdcardDir = Environment.getExternalStorageDirectory();
			sDCardPath =sdcardDir.getAbsolutePath();
		}
		return sDCardPath;
	}
	/**获取内存数据路径**/
	public static String getUserDataDIRPath() {
		return Environment.getDataDirectory().getPath();
	}

	public static String getSDCardPathShell(){
		String cmd = "cat /proc/mounts";
		Runtime run = Runtime.getRuntime();// 返回与当前 Java 应用程序相关的运行时对象
		BufferedInputStream in = null;
		BufferedReader inBr = null;
		try {
			Process p = run.exec(cmd);// 启动另一个进程来执行命令
			in = new BufferedInputStream(p.getInputStream());
			inBr = new BufferedReader(new InputStreamReader(in));

			String lineStr;
			while ((lineStr = inBr.readLine()) != null) {
				Log.i("CommonUtil:getSDCardPath", lineStr);
				// 获得命令执行后在控制台的输出信息
				if (lineStr.contains("sdcard")
						&& lineStr.contains(".android_secure")) {
					// A matching line must name both "sdcard" and ".android_secure" and split on
					// single spaces into at least 5 columns. The second column is the mount point
					// with "/.android_secure" cut off, so "/mnt/sdcard/.android_secure" becomes
					// "/mnt/sdcard".
					String[] strArray = lineStr.split(" ");
					if (strArray != null && strArray.length >= 5) {
						String result = strArray[1].replace("/.android_secure","");
						// Returning here still runs the finally block, which closes both readers.
						return result;
					}
				}
			}
			// 检查命令是否执行失败。
			if (p.waitFor() != 0) {
				p.exitValue();
			}
		} catch (Exception e) {
			Log.e("CommonUtil:getSDCardPath", e.toString());
			// Any failure, from starting the command to reading its output, falls back to the
			// external storage directory, the same value returned when no line matches.
			return Environment.getExternalStorageDirectory().getPath();
		} finally {
			if(in != null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(inBr != null){
				try {
					inBr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return Environment.getExternalStorageDirectory().getPath();
	}
	/**
	 * The mount point of the first FAT or FUSE volume that "mount" lists, leaving out the secure
	 * ones; the sd card path when there is none or the command fails.
	 */
	public String getSDCardPathEx() {
		try {
			Process p = Runtime.getRuntime().exec("mount");
			BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = br.readLine()) != null) {
				if (line.contains("secure") || line.contains("asec")) {
					continue;
				}
				String[] columns = line.split(" ");
				if ((line.contains("fat") || line.contains("fuse")) && columns.length > 2) {
					br.close();
					// Android lists "device path type ...", a Linux shell "device on path type ..."
					return columns[1].equals("on") ? columns[2] : columns[1];
				}
			}
			br.close();
		} catch (IOException e) {
			Log.e("CommonUtil:getSDCardPathEx", e.toString());
		}
		return getSDCardPath();
	}
	public static long getAvailableSize(String path){
		long size;
		// Any exception, such as StatFs failing on a path it cannot stat, gives 0 rather than
		// propagating.
		try {
			File base = new File(path);
			StatFs stat = new StatFs(base.getPath());
			size=stat.getBlockSizeLong() * stat.getAvailableBlocksLong();	
		} catch (Exception e) {
			e.printStackTrace();
			size=0;
		}

		return size;
	}
	public static String getPrimaryStoragePath(Context ctx){
		String path = null;
		try {
			//利用StorageManager由于是隐藏接口，这里通过反射提取getVolumePaths方法
			StorageManager storageManager = (StorageManager) ctx.getApplicationContext().getSystemService(Context.STORAGE_SERVICE);
			Method getVolumePathsMethod = StorageManager.class.getMethod("getVolumePaths");
			String[] paths= (String[])getVolumePathsMethod.invoke(storageManager);
			// An empty array, a missing hidden method or any other reflection failure is caught,
			// leaving null.
			path=paths[0];
		} catch (Exception e) {

		}
		return path;    
	}
	public static String getSecondaryStoragePath(Context ctx){
		String path = null;
		try {
			//利用StorageManager由于是隐藏接口，这里通过反射提取getVolumePaths方法
			StorageManager storageManager = (StorageManager) ctx.getApplicationContext().getSystemService(Context.STORAGE_SERVICE);
			Method getVolumePathsMethod = StorageManager.class.getMethod("getVolumePaths");
			String[] paths= (String[])getVolumePathsMethod.invoke(storageManager);
			// Null when fewer than two volume paths are reported, since the index error is caught.
			path=paths[1];
		} catch (Exception e) {
		}
		return path;    
	}
	public static String getStorageState(String path,Context ctx){
		String state = null;
		try {
			//利用StorageManager由于是隐藏接口，这里通过反射提取getVolumeState方法

			StorageManager storageManager = (StorageManager) ctx.getApplicationContext().getSystemService(Context.STORAGE_SERVICE);

			Method getVolumeStateMethod = StorageManager.class.getMethod("getVolumeState",String.class);
			// The path goes in as the method's single String argument; any failure leaves null.
			state=(String) getVolumeStateMethod.invoke(storageManager,path);

		} catch (Exception e) {

		}
		return state;    
	}
}
