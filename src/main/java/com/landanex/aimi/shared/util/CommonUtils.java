/*
 * Static helpers used across the app: string and number checks and conversions, dp/px and
 * screen-size math, file and bitmap byte I/O, status bar and dialog window styling, MMKV feature
 * flags, and date labels for a seven-day picker. Most dropdown option lists follow one pattern:
 * read a JSON string from SPUtils under a fixed key; if it is empty, build default ScreenEntity
 * items, store their JSON under that key and return them; otherwise parse and return the stored
 * list. The image helpers first request storage and camera permission through XXPermissionsUtil,
 * then open PictureSelector with GlideEngine and the nested ImageFileCropEngine, whose UCrop
 * options come from buildOptions and write into getExternalPath. Shared static state is the last
 * click time, the cached screen size, the last picker Activity and the crop aspect values.
 */
package com.landanex.aimi.shared.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.common.OnTakePictureBackListener;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.pictureSelector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.BeanUtils;

/**
 * 常用工具类
 * 
 */
public class CommonUtils {
	/**
	 * Log tag, used only by the log call in shuzuToStr.
	 */
	private static final String TAG = "CommonUtils";
	/**
	 * Time in milliseconds of the last click that isFastClick accepted. It starts at 0, so the
	 * first call always sees a huge gap and returns false.
	 */
	private static long lastClickTime;
	/**
	 * 当前屏幕宽度
	 */
	private static int SCREEN_SIZE_WIDTH = -1;
	/**
	 * 当前屏幕高度
	 */
	private static int SCREEN_SIZE_HEIGHT = -1;

	/**
	 * 判断网络是否可用
	 * 
	 * @param context
	 *            上下文
	 * @return true：可用///false不可用
	 */
	public static boolean isNetWorkConnected(Context context) {
		// A null context skips the lookup and falls through to false.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// getActiveNetworkInfo returns null when no network is active, which also yields
			// false.
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * 判断SDCard是否存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
	 */
	public static boolean isExitsSdcard() {
		// True only for the MEDIA_MOUNTED state, so media mounted read-only
		// (MEDIA_MOUNTED_READ_ONLY) or removed reports false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 通过 applicationContext获取字符串
	 * 
	 * @param context
	 *            上下文
	 * @param strId
	 *            字符串id号
	 * @return 字符串
	 */
	static String getString(Context context, int strId) {
		// Package-private; resolves the id through whatever Context is passed, not necessarily the
		// application context.
		return context.getResources().getString(strId);
	}

	/**
	 * 当前最顶端activity
	 * 
	 * @param context
	 * @return
	 */
	public static String getTopActivity(Context context) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Requests at most one entry, the front task, so only index 0 is ever read below.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);

		if (runningTaskInfos != null) {
			// Returns the fully qualified class name of that task's top activity.
			return (runningTaskInfos.get(0).topActivity).getClassName();

		} else {
			// An empty string rather than null when the manager returns no list.
			return "";
		}
	}

	/**
	 * dp转换为px
	 */
	public static int dip2px(Context context, float dipValue) {
		// Density is the pixels-per-dp factor, e.g. 2.75 on a 440 dpi screen.
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds half up for positive input: 10 dp at density 2.75
		// gives 27.5 + 0.5 = 28.0, so 28 px.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * px --> dp
	 */
	public static int px2dip(Context context, float px) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in the other direction: 100 px at density 3.0 gives 33.33 + 0.5 = 33.83,
		// so 33 dp.
		return (int) (px / scale + 0.5f);
	}

	/**
	 * 字符串是否是数字
	 * 
	 * @param string
	 * @return true：是；false:否
	 */
	public static boolean isNumeric(String string) {
		// The star lets the pattern match zero digits, so an empty string counts as numeric; "12a"
		// or "-1" do not. The argument must be non-null.
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(string).matches();
	}

	/**
	 * 字符串是否是数字,匹配小数
	 * 
	 * @param string
	 * @return true：是；false:否
	 */
	public static boolean isNotNum(String string) {
		// The result is inverted: "+3.5" and "42" match, so they return false; "3." and "abc" do
		// not match, so they return true, because a dot must be followed by at least one digit.
		Pattern pattern = Pattern.compile("^[+-]?[0-9]+([.]{0,1}[0-9]+){0,1}$");
		return !pattern.matcher(string).matches();
	}

	/**
	 * 是否是正负小数
	 * 
	 * @param string
	 * @return true：是；false:否
	 */
	public static boolean isNumerSigned(String string) {
		// Allows an optional leading minus but no plus, so "-2.5" returns true and "+2" returns
		// false.
		Pattern pattern = Pattern.compile("^\\-?[0-9]+(.[0-9]+)?$");
		return pattern.matcher(string).matches();
	}

	/**
	 * 判断一个字符串是否为 0
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isZero(String str) {
		// Null and empty strings are not zero.
		if (TextUtils.isEmpty(str))
			return false;

		// Only the exact text "0" counts; "0.0", "00" and " 0" all return false.
		if (str.equals("0")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断一个字符串或对象是否不为空
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNotEmptyStr(String str) {
		return !isEmpty(str);
	}
	public static boolean isNotEmptyObj(Object object) {
		return !isEmptyObj(object);
	}

	/**
	 * 判断一个字符串或对象是否为空
	 * 
	 * @param str
	 */
	public static boolean isEmpty(String str) {
		// The length check already covers the empty string; a string of spaces is not empty here.
		if (str == null || str.length() == 0 || str.equals("")) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * 判断一个字符串或对象是否为空
	 *
	 * @param str
	 */
	public static boolean isEmptyObj(Object str) {
		// Only null or an object equal to the empty string counts as empty. An empty List, for
		// example, is not empty, which matters in getMyRightsList.
		if (str == null  || "".equals(str)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Normalises null to ""; any other value, including a blank string, is returned as the same
	 * reference.
	 */
	public static String setEmptyStr(String str) {
		if (str == null || "".equals(str)) {
			return "";
		} else {
			return str;
		}
	}

	/**
	 * Empty or null input and any parse failure both return defValue: "abc" gives defValue, "1e3"
	 * gives 1000.0.
	 */
	public static float convertToFloat(String str, float defValue) {
		if (!TextUtils.isEmpty(str)) {
			try {
				return Float.parseFloat(str);
			} catch (Exception e) {
			}
		}

		return defValue;
	}

	/**
	 * Same contract as convertToFloat, using Double.parseDouble.
	 */
	public static double convertToDouble(String str, double defValue) {
		if (!TextUtils.isEmpty(str)) {
			try {
				return Double.parseDouble(str);
			} catch (Exception e) {
			}
		}

		return defValue;
	}

	/**
	 * Integer.parseInt rejects decimals and surrounding spaces, so "3.5" and " 7" both return
	 * defValue.
	 */
	public static int convertToInt(String str, int defValue) {
		if (!TextUtils.isEmpty(str)) {
			try {
				return Integer.parseInt(str);
			} catch (Exception e) {
			}
		}

		return defValue;
	}

	/**
	 * 判断一个字符串是否不为空 ，并返回两个数中间的"-"
	 * 
	 * @param s1
	 * @param s2
	 * @return
	 */
	public static String setEmptyBetweenStr(String s1, String s2) {
		// Either side missing yields an empty string, never a half range.
		if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
			return "";
		}
		// Equal ends collapse to one value: ("5","5") gives "5", while ("5","8") gives "5-8".
		if (s1.equals(s2)) {
			return s2;
		} else {
			return s1 + "-" + s2;
		}
	}

	/**
	 * 把 bitmap 转换成byte 数组
	 * 
	 * @param bm
	 * @return byte[]
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		// A null bitmap returns null instead of an empty array.
		if (bm == null)
			return null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so Android ignores the quality argument of 100 for this format.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		return b;
	}

	/**
	 * 从文件读取 bitmap
	 * 
	 * @param pathName
	 * @return
	 */
	public static Bitmap getSmallBitmap(String pathName) {
		FileInputStream fs = null;
		try {
			// Opens the file and decodes it through its descriptor.
			fs = new FileInputStream(pathName);
			// No BitmapFactory.Options are passed, so the image is decoded at full resolution; an
			// undecodable file yields null from BitmapFactory.
			Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fs.getFD());
			return bitmap;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached when the file is missing or reading its descriptor fails.
		return null;
	}

	/**
	 * 数组转化成成字符串 s[]={a,b,c} ----》 a,b,c
	 * 
	 * @param s
	 * @return
	 */
	public static String shuzuToStr(String[] s) {
		int len = s.length;
		// An empty array short-circuits to "" before the join.
		if (len == 0)
			return "";
		String str = "";

		for (int i = 0; i < s.length; i++) {
			// Every element gets a trailing comma: {"a","b"} builds "a,b,".
			str = str + s[i] + ",";
		}

		// Cutting at the last comma drops only that trailing separator, giving "a,b".
		String substr = str.substring(0, str.lastIndexOf(","));

		Log.v(TAG, "sfq-memebers");

		return substr;

	}

	public static String shuzuToStr2(List<String> memebers) {
		// Null or empty lists return "" without logging.
		if (memebers == null || memebers.size() == 0) {
			return "";
		} else {
			String str = "";
			for (int i = 0; i < memebers.size(); ++i) {
				// Null and empty entries are skipped, so ["a","","b"] joins to "a,b" with no
				// doubled comma.
				if (CommonUtils.isNotEmptyStr(memebers.get(i))) {
					str += memebers.get(i) + ",";
				}
			}

			// Strips the single trailing comma left by the loop.
			String substr = str.substring(0, str.lastIndexOf(","));
			KLog.e("subStr= " + substr);
			return substr;
		}

	}

	/**
	 * Reads the legacy _data path column for a content Uri, using the given selection to narrow
	 * the rows.
	 */
	public static String getDataColumn(Context context, Uri uri,
			String selection, String[] selectionArgs) {

		Cursor cursor = null;
		final String column = "_data";
		// Projects only that one column, so the cursor holds nothing else.
		final String[] projection = { column };

		try {
			cursor = context.getContentResolver().query(uri, projection,
					selection, selectionArgs, null);
			// Only the first row is read; a null cursor or no rows falls through to return null.
			if (cursor != null && cursor.moveToFirst()) {
				final int column_index = cursor.getColumnIndexOrThrow(column);
				return cursor.getString(column_index);
			}
		} finally {
			// The finally block closes the cursor on every path, including the early return and a
			// query that throws.
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return Whether the Uri authority is ExternalStorageProvider.
	 */
	public static boolean isExternalStorageDocument(Uri uri) {
		// The constant is on the left, so a Uri with a null authority returns false.
		return "com.android.externalstorage.documents".equals(uri
				.getAuthority());
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return Whether the Uri authority is DownloadsProvider.
	 */
	public static boolean isDownloadsDocument(Uri uri) {
		// Matches the Downloads provider authority exactly; other authorities return false.
		return "com.android.providers.downloads.documents".equals(uri
				.getAuthority());
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return Whether the Uri authority is MediaProvider.
	 */
	public static boolean isMediaDocument(Uri uri) {
		// Matches the media documents provider authority exactly.
		return "com.android.providers.media.documents".equals(uri
				.getAuthority());
	}

	/**
	 * 防止重复点击，1秒内再次点击视为快速点击
	 */
	public static synchronized boolean isFastClick() {
		// synchronized on the class, so concurrent callers read and update lastClickTime one at a
		// time.
		long currentTime = System.currentTimeMillis();
		// Example: accepted click at 5000 ms, next at 5600 ms, gap 600 < 1000, so it is fast and
		// rejected. A rejected click does not move lastClickTime, so a click at 6000 ms passes.
		if (currentTime - lastClickTime < 1000l) {
			return true;
		}
		// Only accepted clicks record their time, which keeps the window anchored to the last real
		// action.
		lastClickTime = currentTime;
		return false;
	}

	// 语言
	public static boolean isZh(Context context) {
		// Reads the primary locale from the resource configuration.
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		// A language code of "zh" returns true; any other language returns false.
		if (language.endsWith("zh"))
			return true;
		else
			return false;
	}

	public static int getScreenWidth() {
		// Uses the Context from Utils.getContext() and re-measures the display on every call, with
		// no caching.
		WindowManager wm = (WindowManager) Utils.getContext()
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 获取屏幕宽度
	 * 
	 * @param context
	 * @return
	 */
	public static int getScreenWidth(Context context) {
		// Measures once and caches both sides in static fields; later calls reuse them. A zero
		// result means the next call measures again.
		if (SCREEN_SIZE_WIDTH <= 0 || SCREEN_SIZE_HEIGHT <= 0) {
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			// If no WindowManager is returned, dm keeps its zero sizes, so both fields become 0
			// and stay eligible for re-measuring.
			if (wm != null) {
				wm.getDefaultDisplay().getMetrics(dm);
			}
			SCREEN_SIZE_WIDTH = dm.widthPixels;
			SCREEN_SIZE_HEIGHT = dm.heightPixels;
		}

		// Picks a side of the cache by current orientation, so the order in which width and height
		// were cached does not matter.
		switch (context.getResources().getConfiguration().orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			// Portrait returns the shorter side: a cache of 2340 by 1080 gives 1080.
			return SCREEN_SIZE_WIDTH < SCREEN_SIZE_HEIGHT ? SCREEN_SIZE_WIDTH
					: SCREEN_SIZE_HEIGHT;

		case Configuration.ORIENTATION_LANDSCAPE:
			// Landscape returns the longer side: the same cache gives 2340.
			return SCREEN_SIZE_WIDTH > SCREEN_SIZE_HEIGHT ? SCREEN_SIZE_WIDTH
					: SCREEN_SIZE_HEIGHT;

		default:
			// An undefined orientation falls back to the raw cached width.
			return SCREEN_SIZE_WIDTH;
		}
	}

	public static String getAppName(Context context) {
		// Reads the app_name string resource through the given context.
		return context.getResources().getString(R.string.app_name);
	}

	/**
	 * 生成随机字符和数据
	 *
	 * @param length
	 *            字符串的长度
	 * @return 字符串
	 */
	public static String createRandomCharData(int length) {
		// Builds the string one random character at a time; a length of 0 or less yields "".
		StringBuilder sb = new StringBuilder();
		Random rand = new Random();
		Random randdata = new Random();
		int data = 0;
		for (int i = 0; i < length; i++) {
			// First picks one of three categories with equal chance, so each digit is more likely
			// than each letter: 1/30 against 1/78.
			int index = rand.nextInt(3);
			// 目的是随机选择生成数字，大写字母，小写字母
			switch (index) {
			case 0:
				// A digit from 0 to 9.
				data = randdata.nextInt(10);
				sb.append(data);
				break;
			case 1:
				// 65 is the code of 'A', so this gives 'A' to 'Z'.
				data = randdata.nextInt(26) + 65;
				sb.append((char) data);
				break;
			case 2:
				// 97 is the code of 'a', so this gives 'a' to 'z'.
				data = randdata.nextInt(26) + 97;
				sb.append((char) data);
				break;
			}

		}
		return sb.toString();
	}

	/**
	 * 沉浸式状态栏，4.4以上版本
	 */
	public static void createStatusView(TextView viewt, Activity activity) {
		// Translucent status bars need API 19 (KITKAT); older versions leave the view untouched.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			// 当前系统19才开始支持
			return;
		}
		// With the translucent flag, content draws under the status bar, so a spacer view is
		// needed to push it down.
		activity.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		// Looks up the platform dimension that holds the status bar height.
		int resourceId = activity.getResources().getIdentifier(
				"status_bar_height", "dimen", "android");
		int statusBarHeight = activity.getResources().getDimensionPixelSize(
				resourceId);
		// Sizes the given view to exactly the status bar height at full width; the params type
		// assumes a RelativeLayout parent.
		viewt.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
	}

	/**
	 * 传入指定文件地址，读取为byte数组
	 * 
	 * @param filePath
	 *            文件路径
	 * @return byte[] 文件数组
	 */
	public static byte[] File2byte(String filePath) {
		// Stays null if the file cannot be opened or read, so callers must check for null.
		byte[] buffer = null;
		try {
			File file = new File(filePath);
			FileInputStream fis = new FileInputStream(file);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Copies in 1024-byte chunks until read returns -1 at end of file.
			byte[] b = new byte[1024];
			int n;
			while ((n = fis.read(b)) != -1) {
				bos.write(b, 0, n);
			}
			fis.close();
			bos.close();
			// ByteArrayOutputStream keeps its data after close, so reading it afterwards still
			// returns every byte copied.
			buffer = bos.toByteArray();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return buffer;
	}

	/**
	 * 根据byte数组，生成文件
	 */
	public static void byte2File(byte[] buf, String filePath, String fileName) {
		BufferedOutputStream bos = null;
		FileOutputStream fos = null;
		File file = null;
		try {
			// Creates missing parent directories first, so a new nested path can be written.
			File dir = new File(filePath);
			if (!dir.exists()) {// 判断文件目录是否存在
				dir.mkdirs();
			}
			// The file name is appended with the platform separator.
			file = new File(filePath + File.separator + fileName);
			fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			// The whole array is written in one call; an existing file is overwritten, not
			// appended to.
			bos.write(buf);
		} catch (Exception e) {
			// Any failure is printed and swallowed; the caller gets no signal that the write
			// failed.
			e.printStackTrace();
		} finally {
			// Closes the buffered stream first, which flushes it and closes fos; closing fos again
			// afterwards has no further effect.
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	/**
	 * 获取指定文件大小
	 *
	 * @return
	 * @throws Exception
	 */
	public static long getFileSize(File file) throws Exception {
		// Returns 0 when the file did not exist.
		long size = 0;
		if (file.exists()) {
			FileInputStream fis = null;
			fis = new FileInputStream(file);
			// available() on a freshly opened FileInputStream reports the bytes left to read,
			// which here is the whole file.
			size = fis.available();
		} else {
			// A missing file is created empty as a side effect; an IOException here, such as a
			// missing parent folder, propagates to the caller.
			file.createNewFile();
		}
		return size;
	}

	/**
	 * 判断是否为单个大写字母 A-Z
	 */
	public static Boolean checkFirstHead(String str) {
		// Matches exactly one ASCII capital: "A" returns true, "AB" and "a" return false.
		Pattern pattern = Pattern.compile("^[A-Z]$");
		return pattern.matcher(str).matches();
	}

	/**
	 * 1001=反馈 1003=消耗 1004=购买 1005=计划 1006=检测 1007=添加 1008=分配 1009=短信 其他=跟进
	 */
	public static String getProjectName(String ygws) {
		// Maps fixed codes to labels; the constant-first equals makes null safe, and null or any
		// unknown code gets the final fallback label.
		if ("1001".equals(ygws)) {
			return "反馈";
		} else if ("1003".equals(ygws)) {
			return "消耗";
		} else if ("1004".equals(ygws)) {
			return "购买";
		} else if ("1005".equals(ygws)) {
			return "计划";
		} else if ("1006".equals(ygws)) {
			return "检测";
		} else if ("1007".equals(ygws)) {
			return "添加";
		} else if ("1008".equals(ygws)) {
			return "分配";
		} else if ("1009".equals(ygws)) {
			return "短信";
		}
		else {
			return "跟进";
		}

	}

	/*********************************************************************************
	 * 如果参数是空字符串或者null值，返回0，否者返回本身
	 *
	 * @param amount
	 * @return
	 */
	public static String setEmptyStr0(String amount) {
		// isEmpty treats only null and "" as empty, so a blank string is returned unchanged rather
		// than "0".
		if (isEmpty(amount)) {
			return "0";
		} else {
			return amount;
		}
	}

	/**
	 * 是不是整数
	 * @param d
	 * @return
	 */
	public static boolean isIntegerForDouble(double d){
		// Compares the fractional part with a tolerance of 1e-10: 3.0 and -2.0 give true, 3.5
		// gives false.
		return (d-Math.floor(d))<1.0E-10;
	}
	/**
	 * 如果是整形，就去掉小数点 .0
	 * @param d
	 * @return
	 */
	public static String IntegerForDouble2Str(double d){
		// Uses the same tolerance test as isIntegerForDouble before choosing a format.
		if((d-Math.floor(d))<1.0E-10){
			String s = "";
			s +=d;
			// The string form of a whole double ends in ".0", so cutting two characters turns
			// "5.0" into "5".
			return s.substring(0,s.length()-2);
		}else{
			String s = "";
			s +=d;
			// Non-whole values keep Java's default text form, so 5.5 stays "5.5".
			return s;
		}
	}

	/**
	 * 改变颜色透明度
	 * @param color
	 * @param fraction 0.0f - 1.0f
	 * @return	int类型的Color
	 */
	public int changeAlpha(int color, float fraction) {
		// Instance method, so it needs a CommonUtils object, unlike the static helpers here.
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		// Scales only the existing alpha and truncates: alpha 128 with fraction 0.5 becomes 64;
		// RGB are kept.
		int alpha = (int) (Color.alpha(color) * fraction);
		return Color.argb(alpha, red, green, blue);
	}
	/**
	 * 按当前日期获取某日时间显示
	 * 返回样式：今天/明天/后天/09/10
	 */
	public static List<HashMap<Long, String>> getTitles() {
		// Builds seven one-entry maps, one per day starting today, in day order.
		List<HashMap<Long, String>> titles = new ArrayList<HashMap<Long, String>>();
		Calendar calendarStart = Calendar.getInstance();//今天
		// Dates are taken in the fixed GMT+8 zone, not the device zone, so "today" follows that
		// zone.
		calendarStart.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		// Today's date parts are read once and reapplied on every loop pass.
		final int day = calendarStart.get(Calendar.DAY_OF_MONTH);
		final int month = calendarStart.get(Calendar.MONTH);
		final int year = calendarStart.get(Calendar.YEAR);
		final int are = calendarStart.get(Calendar.AM);
		int weekDayCount = 7;
		String title = "";
		for (int i = 0; i < weekDayCount; i++) {
			// clear() resets every field except the zone, so each pass restarts from midnight of
			// today before adding i days.
			calendarStart.clear();
			calendarStart.set(Calendar.MONTH, month);
			calendarStart.set(Calendar.DAY_OF_MONTH, day);
			calendarStart.set(Calendar.YEAR, year);
			// add() rolls over month and year, so day 30 of a 31-day month plus 3 lands on day 2
			// of the next month.
			calendarStart.add(Calendar.DAY_OF_MONTH, i);
			// Passing 1 converts the zero-based MONTH to 1..12 with a leading zero.
			String mount = set0Mount(calendarStart, 1);// 这里要用于数据提交 想要1-12
			String sday = setDay(calendarStart);
			String year2 = String.valueOf(calendarStart.get(Calendar.YEAR));
			// The first three days get fixed words; later days use the "MM/dd" form, e.g. "09/10".
			if(i == 0) {
				title = "今天";
			}else if(i == 1) {
				title = "明天";
			}else if(i == 2) {
				title = "后天";
			}else {
				title =  mount + "/" + sday ;
			}
			
			HashMap<Long, String> map = new HashMap<Long, String>();
			// The map key is the millisecond value that TimeUtils.string2Millis gives for the
			// padded yyyy-MM-dd text of that day.
			long time = TimeUtils.string2Millis(year2 + '-'+ mount + '-'+sday, "yyyy-MM-dd");
			map.put(time, title);
			titles.add(map);
		}
		return titles;
	}

	// 如果日期是个位数 加0
	private static String setDay(Calendar calendarStart) {
		// Days 1 to 9 get a leading zero ("05"); 10 to 31 are left as they are.
		String sday;
		if (calendarStart.get(Calendar.DAY_OF_MONTH) > 0 && calendarStart.get(Calendar.DAY_OF_MONTH) < 10) {
			sday = "0" + String.valueOf(calendarStart.get(Calendar.DAY_OF_MONTH));
		} else {
			sday = String.valueOf(calendarStart.get(Calendar.DAY_OF_MONTH));// 日期
		}
		return sday;
	}

	/**
	 * @description
	 * 获取7天的时间 yyyy-mm-dd
	 * @param
	 * @return List<String>
	 */
	public static List<String> getSevendate() {
		// Returns seven date strings starting today, computed in the same GMT+8 zone and
		// reset-then-add loop as getTitles.
		List<String> sevendate = new ArrayList<String>();
		Calendar calendarStart = Calendar.getInstance();//今天
		calendarStart.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		final int day = calendarStart.get(Calendar.DAY_OF_MONTH);
		final int month = calendarStart.get(Calendar.MONTH);
		final int year = calendarStart.get(Calendar.YEAR);
		final int are = calendarStart.get(Calendar.AM);
		int weekDayCount = 7;
		for (int i = 0; i < weekDayCount; i++) {
			calendarStart.clear();
			calendarStart.set(Calendar.MONTH, month);
			calendarStart.set(Calendar.DAY_OF_MONTH, day);
			calendarStart.set(Calendar.YEAR, year);
			calendarStart.add(Calendar.DAY_OF_MONTH, i);
			String mount = set0Mount(calendarStart, 1);// 这里要用于数据提交 想要1-12
			// Unlike getTitles, the day is not zero padded while the month is, so a fifth of
			// September reads as year-09-5.
			String sday = String.valueOf(calendarStart.get(Calendar.DAY_OF_MONTH));
			sevendate.add(String.valueOf(calendarStart.get(Calendar.YEAR)) + '-'+ mount + '-'+sday);
		}
		return sevendate;
	}


	// 如果月份是个位数 加0
	private static String set0Mount(Calendar calendarStart, int defaultMount) {
		// defaultMount shifts the zero-based MONTH: with 1, January (0) becomes "01" and October
		// (9) becomes "10".
		String mount;
		if (calendarStart.get(Calendar.MONTH) + defaultMount > 0 && calendarStart.get(Calendar.MONTH) + defaultMount < 10) {
			mount = "0" + String.valueOf(calendarStart.get(Calendar.MONTH) + defaultMount);
		} else {
			// Results of 10 or more, or of 0 or below, are returned without padding.
			mount = String.valueOf(calendarStart.get(Calendar.MONTH) + defaultMount);// 月份
		}
		return mount;
	}

	/**
	 * str2list:把一个分拆字符串转化成list.
	 * 
	 * @return 存放ID的list
	 */
	public static ArrayList<String> str2list(String ids, String params){
		// Always returns a new mutable list, empty for null or empty input.
		final ArrayList<String> list = new ArrayList<>();
		if (!isEmpty(ids)) {
			// split takes a regex, so a separator such as "|" or "." must be escaped; trailing
			// empty pieces are dropped, so "a,b," gives [a, b].
			list.addAll(Arrays.asList(ids.split(params)));
		}
		return list;
	}

	/**
	 * 保存文件到相册
	 * @param context
	 * @param photo
	 */
	public static void saveImageToGallery(Context context, File photo, String path){
		try {
			// Copies the file into the system image store with path as its title; a missing file
			// is printed and the broadcast still runs.
			MediaStore.Images.Media.insertImage(context.getContentResolver(), photo.getAbsolutePath(), path, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// Then asks the media scanner to index the file's absolute path.
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse(photo.getAbsolutePath())));
	}

	/**
	 * @description
	 *  设置状态栏文字为深色或浅色
	 * @param activity
	 * @return
	 */
	public static void setStatusBarTextColor(Activity activity, boolean isBlack)
	{
		// Chooses a mechanism by device brand; each brand branch uses reflection on vendor-only
		// classes and fields.
		String brand = Build.BRAND;//手机厂商
		if ("Xiaomi".equals(brand)){//小米手机
			// First vendor branch: looks up a vendor LayoutParams class and the window's
			// setExtraFlags(int, int) by name.
			Class clazz = activity.getWindow().getClass();
			try {
				Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
				int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
				// The second argument is the mask, so the flag is set when isBlack is true and
				// cleared when it is false; any reflection failure is printed.
				clazz.getMethod("setExtraFlags", int.class, int.class)
						.invoke(activity.getWindow(), isBlack ? darkModeFlag : 0, darkModeFlag);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("Meizu".equals(brand)) {//魅族手机
			if (activity == null) {
			} else {
				try {
					// Second vendor branch: edits a hidden flag field on the current window
					// attributes.
					WindowManager.LayoutParams lp = activity.getWindow()
							.getAttributes();
					Field darkFlag = WindowManager.LayoutParams.class
							.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
					Field meizuFlags = WindowManager.LayoutParams.class
							.getDeclaredField("meizuFlags");
					// Both fields are private to the framework, so they must be made accessible
					// before reading or writing.
					darkFlag.setAccessible(true);
					meizuFlags.setAccessible(true);
					// The dark-icon bit is static, hence the null receiver; the flag set is per
					// window, so it is read from lp.
					int bit = darkFlag.getInt(null);
					int value = meizuFlags.getInt(lp);
					// Sets or clears just that bit: value 0b0100 with bit 0b0001 becomes 0b0101
					// for dark and stays 0b0100 for light.
					if (isBlack) {
						value |= bit;
					} else {
						value &= ~bit;
					}
					meizuFlags.setInt(lp, value);
					// The edited attributes take effect only once they are set back on the window.
					activity.getWindow().setAttributes(lp);
				} catch (Exception e) {
				}
			}
		} else {//其他
			// Every other brand uses the standard system UI flags on the decor view.
			View decorView = activity.getWindow().getDecorView();
			if (isBlack) {
				// LIGHT_STATUS_BAR draws dark icons for a light bar, and LAYOUT_FULLSCREEN lets
				// content extend under the bar.
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			} else {
				// setSystemUiVisibility replaces the whole flag set, so either call drops any
				// other flags set earlier on this view.
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
		}

	}

	public static int getStatusBarHeight(Context context) {
		Resources resources = context.getResources();
		// Looks up the platform status_bar_height dimension by name; the id is 0 when it is not
		// found.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		// A missing resource returns 0 instead of throwing.
		return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
	}

	public static void setStatusBarWithColor(Activity activity, int color) {
	}

	public static void setStatusBarWithDrawable(Activity activity, int drawable) {
	}


	/**
	 *
	 * @description
	 *  设置状态栏为黑色
	 * @param activity
	 * @return
	 */
	public static void setStatusBarTextColor(Activity activity)
	{
		// Needs API 21 (LOLLIPOP); this overload sets the bar background, not the icon shade, and
		// does nothing on older versions.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			// The translucent flag must be cleared and the system-bar-background flag added,
			// otherwise setStatusBarColor has no visible effect.
			Window window = activity.getWindow();
			//清除透明状态栏
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			//需要设置这个flag contentView才能延伸到状态栏
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			//设置颜色
			window.setStatusBarColor(activity.getResources().getColor(R.color.black));
		}
	}

	/**
	 * 初始化对话框样式
	 * @param window
	 * @param gravity
	 */
	public static void initDialogWindow(Window window, int gravity) {
		// A null window is ignored, so this is safe to call before a dialog has a window.
		if (window != null) {
			window.setGravity(gravity);
			// Applies the bottom dialog animation style.
			window.setWindowAnimations(R.style.BottomDialogStyle);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The transparent background and zero decor padding let the content reach the screen
			// edges.
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = window.getAttributes();
			// Full width, height sized to content; the params take effect only once set back on
			// the window below.
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			// 设置window的属性

			window.setAttributes(lp);


		}
	}
	/**
	 * 初始化对话框样式 -右边
	 * @param window
	 * @param gravity
	 */
	public static void initRightDialogWindow(Window window, int gravity) {
		// Same as initDialogWindow but with the right-side animation and without replacing the
		// window background.
		if (window != null) {
			window.setGravity(gravity);
			window.setWindowAnimations(R.style.RightDialogStyle);
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			// 设置window的属性
			window.setAttributes(lp);
		}
	}

	public static Map<String, String> convertToMap(Object obj) {
		try {
			// A Map is returned as is after an unchecked cast; its keys and values are not checked
			// to be Strings.
			if (obj instanceof Map) {
				Map<String, String> map = (Map<String, String>) obj;
				return map;
			} else {
				// BeanUtils.describe maps each readable bean property name to its value as a
				// String.
				Map<String, String> map = BeanUtils.describe(obj);
				// getClass() appears as the property "class" in describe's output, so it is
				// removed before use.
				map.remove("class"); // remove key if equals to "class"
				return map;
			}

		} catch (IllegalAccessException e) {
			// Reflection failures are swallowed; the method then returns an empty HashMap.
			e.getMessage();
		} catch (InvocationTargetException e) {
			e.getMessage();
		} catch (NoSuchMethodException e) {
			e.getMessage();
		}

		return new HashMap<>();
	}

	public static void setMoneyColor(Context mContext,TextView textView,String money){
		// The color changes only when money is non-empty; an empty amount keeps the current color.
		if (isNotEmptyStr(money)) {
			// Any amount containing '+' is shown in green, any other amount in red: "+12.00" is
			// green, "-5" or "5" is red.
			if (money.contains("+")) {//收益
				textView.setTextColor(mContext.getResources().getColor(R.color.green_22c064));
			} else {
				textView.setTextColor(mContext.getResources().getColor(R.color.red_fa4848));
			}
		}
		// The text is always set, with null shown as an empty string.
		textView.setText(setEmptyStr(money));
	}

	/**
	 * 置顶的商品
	 * @param tv_top
	 * @param temp1
	 * @param temp2
	 * @param temp3
	 */
	public static void setTopGoodsSku(TextView tv_top,String temp1,String temp2,String temp3) {
		// Collects only the non-empty values, keeping the temp1, temp2, temp3 order.
		final List<String> list=new ArrayList<>();
		if (CommonUtils.isNotEmptyStr(temp1)) {
			list.add(temp1);
		}
		if (CommonUtils.isNotEmptyStr(temp2)) {
			list.add(temp2);
		}
		if (CommonUtils.isNotEmptyStr(temp3)) {
			list.add(temp3);
		}
		// When all three are empty the TextView text is left unchanged.
		if (list.size() > 0) {
			final StringBuilder builder = new StringBuilder();
			for (final String s : list) {
				builder.append(s).append("|");
			}
			// Removes the trailing '|', so ("A", null, "C") shows "A|C".
			builder.delete(builder.length() - 1, builder.length());
			tv_top.setText(builder.toString());
		}
	}
	public static void setTextIsVisible(TextView view,String text) {
		// Empty text hides the view with GONE, so it takes no layout space; a null view is
		// tolerated only on this branch.
		if (isEmpty(text)) {
			if (view!=null) {
				view.setVisibility(View.GONE);
			}
		} else {
			// Non-empty text shows the view; this branch needs a non-null view.
			view.setVisibility(View.VISIBLE);
			view.setText(text);
		}
	}
	/**
	 * 权限判断
	 * @param context
	 * @param ygws
	 * @return
	 */
	public static boolean containsMyRights(Context context, String ygws) {
		// True when the current rights list contains the code, matched by String.equals.
		if (getMyRightsList(context).contains(ygws)) {
			return true;
		}
		return false;

	}

	public static List<String> getMyRightsList(Context context) {
		// Logs the rights list as JSON on every call.
		KLog.i("getMyRightsList= " + new Gson().toJson(BackstageProperty.Creat().getRightsList(context)));
		// isNotEmptyObj rejects only null here, so an empty list from BackstageProperty is
		// returned as is and shows no toast.
		if (isNotEmptyObj(BackstageProperty.Creat().getRightsList(context))) {
			return BackstageProperty.Creat().getRightsList(context);
		} else {
			// Shows an error toast, so this overload must run where a toast can be displayed.
			ToastUtil.error("个人权限列表为空");
			List<String> listString = new ArrayList<>();
			return listString;
		}
	}

	/**
	 * 权限判断，没有context的情况
	 * @param ygws
	 * @return
	 */
	public static boolean containsMyRights(String ygws) {
		// Same check as the Context overload, using the application instance as the context.
		if (getMyRightsList().contains(ygws)) {
			return true;
		}
		return false;

	}

	public static List<String> getMyRightsList() {
		// Uses MyApplication.getInstance() so it can be called without a screen context.
		KLog.i("getMyRightsList= " + new Gson().toJson(BackstageProperty.Creat().getRightsList(MyApplication.getInstance())));
		if (isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
			return BackstageProperty.Creat().getRightsList(MyApplication.getInstance());
		} else {
			// Logs instead of showing a toast when the list is null.
			KLog.i("个人权限列表为空");
			List<String> listString = new ArrayList<>();
			return listString;
		}
	}

	/**
	 * 预约项目
	 * @return
	 */
	public static List<ScreenEntity> getPreDropOrderStatusLs(){
		Gson gson = new Gson();
		// Reads cached JSON under YY_ORDER_STATUS_LS; "" is the default when nothing is stored
		// yet.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.YY_ORDER_STATUS_LS,"");
		List<ScreenEntity> list;
		// First use seeds the five defaults and stores them; once stored, edits to these defaults
		// do not reach installs that already hold the key.
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("2", "已确认"));
			list.add(new ScreenEntity("7", "待消费"));
			list.add(new ScreenEntity("8", "消费完"));
			list.add(new ScreenEntity("3", "欠款单"));
			list.add(new ScreenEntity("30", "退款单"));
			// Persists the defaults so later calls take the parse branch.
			SPUtils.put(MyApplication.getInstance(), KeyConstants.YY_ORDER_STATUS_LS,gson.toJson(list));
		}else {
			// The anonymous TypeToken subclass keeps the generic List<ScreenEntity> type that Gson
			// needs to build the elements.
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}


	/**
	 * 采购-订单状态
	 * @return
	 */
	public static List<ScreenEntity> getDropOrderStatusLs(){
		Gson gson = new Gson();
		// Purchase order statuses are stored under cg_order_status_ls; four defaults with ids 2,
		// 4, 5 and 3, in that order.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.cg_order_status_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("2", "已确认"));
			list.add(new ScreenEntity("4", "待入库"));
			list.add(new ScreenEntity("5", "已入库"));
			list.add(new ScreenEntity("3", "欠款单"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.cg_order_status_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}

	/**
	 * 创建时间
	 * @return
	 */
	public static List<ScreenEntity> getDropOrderTime(){
		Gson gson = new Gson();
		// Date ranges under cg_order_time_ls; ids 0 to 4 in order, with 0 meaning all dates.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.cg_order_time_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "全部日期"));
			list.add(new ScreenEntity("1", "今日"));
			list.add(new ScreenEntity("2", "本月"));
			list.add(new ScreenEntity("3", "本季"));
			list.add(new ScreenEntity("4", "本年"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.cg_order_time_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}

	/**
	 * 创建时间（含自定义），默认选中全部日期
	 * @return
	 */
	public static List<ScreenEntity> getDropOrderTime2(){
		Gson gson = new Gson();
		// Separate key cg_order_time_ls_2, so this list and getDropOrderTime never overwrite each
		// other.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.cg_order_time_ls_2,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			// The first item is built with setters so it can be marked selected; that flag is
			// stored in the seeded JSON too.
			ScreenEntity screenEntity = new ScreenEntity();
			screenEntity.setId("0");
			screenEntity.setName("全部日期");
			screenEntity.setSelected(true);
			list.add(screenEntity);
			list.add(new ScreenEntity("1", "今日"));
			list.add(new ScreenEntity("2", "本月"));
			list.add(new ScreenEntity("3", "本季"));
			list.add(new ScreenEntity("4", "本年"));
			// Adds a custom range with id 5, absent from getDropOrderTime.
			list.add(new ScreenEntity("5", "自定义"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.cg_order_time_ls_2,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 数据统计-顾客天数
	 * @return
	 */
	public static List<ScreenEntity> getDropOverDay(){
		// Never persisted: a fresh list of six day limits (30 to 180) is built on every call, so
		// callers may change it freely.
		List<ScreenEntity> list ;
		list = new ArrayList<>();
		list.add(new ScreenEntity("30", "30天内"));
		list.add(new ScreenEntity("60", "60天内"));
		list.add(new ScreenEntity("90", "90天内"));
		list.add(new ScreenEntity("120", "120天内"));
		list.add(new ScreenEntity("150", "150天内"));
		list.add(new ScreenEntity("180", "180天内"));
		return list;
	}

	/**
	 * Also rebuilt on every call and not cached; the ids are the day counts 7, 14, 30, 60 and 180.
	 */
	public static List<ScreenEntity> getDropMoreDay(){
		List<ScreenEntity> list ;
		list = new ArrayList<>();
		list.add(new ScreenEntity("7", "超7天"));
		list.add(new ScreenEntity("14", "超14天"));
		list.add(new ScreenEntity("30", "超30天"));
		list.add(new ScreenEntity("60", "超60天"));
		list.add(new ScreenEntity("180", "超180天"));
		return list;
	}

	public static List<ScreenEntity> getDropOrderTime3(){
		Gson gson = new Gson();
		// Stored under yx_order_time_ls; the ids 0 to 8 are positions, and the day span is only in
		// the label, so id "2" means three days.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.yx_order_time_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "全部"));
			list.add(new ScreenEntity("1", "1天"));
			list.add(new ScreenEntity("2", "3天"));
			list.add(new ScreenEntity("3", "7天"));
			list.add(new ScreenEntity("4", "15天"));
			list.add(new ScreenEntity("5", "1个月"));
			list.add(new ScreenEntity("6", "3个月"));
			list.add(new ScreenEntity("7", "6个月"));
			list.add(new ScreenEntity("8", "1年"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.yx_order_time_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}


	/**
	 * 审核状态
	 * @return
	 */
	public static List<ScreenEntity> getDropStatusCk(){
		Gson gson = new Gson();
		// Review statuses under yx_status_ck_ls; id 0 stands for all statuses.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.yx_status_ck_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "全部审核状态"));
			list.add(new ScreenEntity("1", "待审核"));
			list.add(new ScreenEntity("2", "通过"));
			list.add(new ScreenEntity("3", "未通过"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.yx_status_ck_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 启用状态
	 * @return
	 */
	public static List<ScreenEntity> getDropStatus(){
		Gson gson = new Gson();
		// Enabled states under yx_status_ls; three defaults with ids 0, 1, 2.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.yx_status_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "全部启用状态"));
			list.add(new ScreenEntity("1", "开启"));
			list.add(new ScreenEntity("2", "停用"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.yx_status_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 账单 - 收支类型
	 * @return
	 */
	public static List<ScreenEntity> getDropInOut(){
		Gson gson = new Gson();
		// Income and expense types under mdo_in_out_ls; id 0 stands for all.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.mdo_in_out_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "全部"));
			list.add(new ScreenEntity("1", "收入"));
			list.add(new ScreenEntity("2", "支出"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mdo_in_out_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 秒杀-审批状态
	 * @return
	 */
	public static List<ScreenEntity> getDropSecKillStatus(){
		Gson gson = new Gson();
		// Two approval statuses under mar_status_ls, seeded with id 4 first and then id 1.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.mar_status_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("4", "待置换"));
			list.add(new ScreenEntity("1", "待审批"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mar_status_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 秒杀-订单类型
	 * @return
	 */
	public static List<ScreenEntity> getDropSecKillOrderStatus(){
		Gson gson = new Gson();
		// Two order types under mar_order_status_ls, with no combined "all" entry.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.mar_order_status_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "抢购单"));
			list.add(new ScreenEntity("2", "审批单"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mar_order_status_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 盲盒-订单类型
	 * @return
	 */
	public static List<ScreenEntity> getDropBoxOrderStatus(){
		Gson gson = new Gson();
		// Its own key mar_box_order_status_ls, with an "all" entry (id 0) before ids 1 and 2.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.mar_box_order_status_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "全部"));
			list.add(new ScreenEntity("1", "抢购单"));
			list.add(new ScreenEntity("2", "回收单"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mar_box_order_status_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 秒杀-搜索类型1
	 * @return
	 */
	public static List<ScreenEntity> getDropSearchOrderType1(){
		Gson gson = new Gson();
		// Search fields under mar_order_search_type_ls_1; the ids are the text keys "phone" and
		// "no", not numbers.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.mar_order_search_type_ls_1,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("phone", "手机号"));
			list.add(new ScreenEntity("no", "订单号"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mar_order_search_type_ls_1,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 秒杀-搜索类型2
	 * @return
	 */
	public static List<ScreenEntity> getDropSearchOrderType2(){
		Gson gson = new Gson();
		// Separate key mar_order_search_type_ls_2 that seeds only the "phone" option.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.mar_order_search_type_ls_2,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("phone", "手机号"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mar_order_search_type_ls_2,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 赠送-次数
	 * @return
	 */
	public static List<ScreenEntity> getDropGiveTimes(){
		Gson gson = new Gson();
		// Give-frequency choices under mar_give_time_ls: id 1 once, id 2 repeating.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.mar_give_time_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "一次性"));
			list.add(new ScreenEntity("2", "重复"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mar_give_time_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 积分转换列表 -转换类型
	 * @return
	 */
	public static List<ScreenEntity> getDropConvertType(){
		Gson gson = new Gson();
		// Built fresh on every call and never stored, so it is not read from SPUtils.
		List<ScreenEntity> list;
		list = new ArrayList<>();
		list.add(new ScreenEntity("1", "分润待转蜜豆转换"));
		list.add(new ScreenEntity("2", "收益待转蜜豆转换"));
		list.add(new ScreenEntity("3", "团队分润蜜豆转换"));
		return list;
	}
	/**
	 * 充值余额-充值类型
	 * @return
	 */
	public static List<ScreenEntity> getDropRechargeType(){
		Gson gson = new Gson();
		// Recharge types under mar_recharge_time_ls; three defaults with ids 1 to 3.
		String json = (String)SPUtils.get(MyApplication.getInstance(), KeyConstants.mar_recharge_time_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "充值蜜豆"));
			list.add(new ScreenEntity("2", "充值消费宝"));
			list.add(new ScreenEntity("3", "充值消费券"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mar_recharge_time_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 取色的列表 -颜色设置
	 * @return
	 */
	public static List<ScreenEntity> getDropColorSet(){
		Gson gson = new Gson();
		// Color modes under mar_color_set_ls: id 1 solid, id 2 gradient.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.mar_color_set_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "纯色"));
			list.add(new ScreenEntity("2", "渐变"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.mar_color_set_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 云销订单列表 - 状态
	 * @return
	 */
	public static List<ScreenEntity> getDropCloudOrderStatusLs(){
		Gson gson = new Gson();
		// The "all statuses" entry uses id 13 rather than 0, followed by ids 1 and 3.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.sale_cloud_order_status_ls,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("13", "全部状态"));
			list.add(new ScreenEntity("1", "已付款"));
			list.add(new ScreenEntity("3", "待付款"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.sale_cloud_order_status_ls,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 洞察-时间维度
	 * @return
	 */
	public static List<ScreenEntity> getDropInsightTime2(){
		Gson gson = new Gson();
		// Time granularity under INSIGHT_TIME_LS_2; ids 1, 2, 3 and 5, with no id 4.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.INSIGHT_TIME_LS_2,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "按日"));
			list.add(new ScreenEntity("2", "按月"));
			list.add(new ScreenEntity("3", "按季"));
			list.add(new ScreenEntity("5", "自定义"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.INSIGHT_TIME_LS_2,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}

	public static List<ScreenEntity> getDropInsightTime(){
		Gson gson = new Gson();
		// Under INSIGHT_TIME_LS; the same id set as getDropInsightTime2 with period labels instead
		// of granularity labels.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.INSIGHT_TIME_LS,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "今日"));
			list.add(new ScreenEntity("2", "本月"));
			list.add(new ScreenEntity("3", "本季"));
			list.add(new ScreenEntity("5", "自定义"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.INSIGHT_TIME_LS,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	public static List<ScreenEntity> getDropInsightSortBy(){
		Gson gson = new Gson();
		// Sort keys under INSIGHT_SORT_BY_LS; ids 1 to 4 in order.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.INSIGHT_SORT_BY_LS,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "启动次数"));
			list.add(new ScreenEntity("2", "浏览次数"));
			list.add(new ScreenEntity("3", "分享次数"));
			list.add(new ScreenEntity("4", "回流次数"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.INSIGHT_SORT_BY_LS,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 商品详情内的排序
 	 * @return
	 */
	public static List<ScreenEntity> getGoodDetailDropInsightSortBy(){
		Gson gson = new Gson();
		// Starts with id 5 instead of 1, unlike getDropInsightSortBy, and uses its own key.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.INSIGHT_GOOD_DETAIL_SORT_BY_LS,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("5", "点击次数"));
			list.add(new ScreenEntity("2", "浏览次数"));
			list.add(new ScreenEntity("3", "分享次数"));
			list.add(new ScreenEntity("4", "回流次数"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.INSIGHT_GOOD_DETAIL_SORT_BY_LS,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 顾客日报单顾客排序
	 * @return
	 */
	public static List<ScreenEntity> getDropGoodsInsightRvSortBy(){
		Gson gson = new Gson();
		// Uses INSIGHT_GOODS_SORT_BY_LS without a suffix; the goods and customer lists below add
		// suffixes to this same key.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.INSIGHT_GOODS_SORT_BY_LS,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "点击次数"));
			list.add(new ScreenEntity("2", "浏览次数"));
			list.add(new ScreenEntity("3", "分享次数"));
			list.add(new ScreenEntity("4", "回流次数"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.INSIGHT_GOODS_SORT_BY_LS,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}


	/**
	 * 洞察-商品排序
	 * @return
	 */
	public static List<ScreenEntity> getDropGoodsInsightSortBy(){
		Gson gson = new Gson();
		// This list is stored under its own key, separate from getDropGoodsInsightRvSortBy and
		// getDropCustomerInsightSortBy, so each screen keeps its own defaults.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.INSIGHT_GOODS_SORT_BY_LS + "_goods","");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("5", "点击次数排序"));
			list.add(new ScreenEntity("2", "浏览次数排序"));
			list.add(new ScreenEntity("3", "分享次数排序"));
			list.add(new ScreenEntity("4", "回流次数排序"));
			// Must write the same suffixed key that was read above, or the defaults would be
			// rebuilt on every call.
			SPUtils.put(MyApplication.getInstance(), KeyConstants.INSIGHT_GOODS_SORT_BY_LS + "_goods",gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}


	/**
	 * 客户排行排序
	 * @return
	 */
	public static List<ScreenEntity> getDropCustomerInsightSortBy(){
		Gson gson = new Gson();
		// Reads and writes the "_customer" suffix of the shared key; the defaults start at id 1,
		// whereas the goods list starts at id 5.
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.INSIGHT_GOODS_SORT_BY_LS + "_customer","");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("1", "点击次数排序"));
			list.add(new ScreenEntity("2", "浏览次数排序"));
			list.add(new ScreenEntity("3", "分享次数排序"));
			list.add(new ScreenEntity("4", "回流次数排序"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.INSIGHT_GOODS_SORT_BY_LS + "_customer",gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 *  洞察-地域排序
	 * @return
	 */
	public static List<ScreenEntity> getDropInsightArea(){
		Gson gson = new Gson();
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.INSIGHT_AREA_LS,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "全部"));
			list.add(new ScreenEntity("1", "国内"));
			list.add(new ScreenEntity("2", "国外"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.INSIGHT_AREA_LS,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 收支类型
	 * @return
	 */
	public static List<ScreenEntity> getDropIncomeType(){
		Gson gson = new Gson();
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.WALLET_INCOME_TYPE,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "全部类型"));
			list.add(new ScreenEntity("1", "预付款"));
			list.add(new ScreenEntity("2", "收益"));
			list.add(new ScreenEntity("3", "充值"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.WALLET_INCOME_TYPE,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}
	/**
	 * 钱包-账户类型
	 * @return
	 */
	public static List<ScreenEntity> getDropReflectType(){
		Gson gson = new Gson();
		String json = (String) SPUtils.get(MyApplication.getInstance(), KeyConstants.WALLET_REFLECT_TYPE,"");
		List<ScreenEntity> list;
		if (isEmpty(json)){
			list = new ArrayList<>();
			list.add(new ScreenEntity("0", "我的钱包"));
			list.add(new ScreenEntity("1", "微信账户"));
			SPUtils.put(MyApplication.getInstance(), KeyConstants.WALLET_REFLECT_TYPE,gson.toJson(list));
		}else {
			list = gson.fromJson(json,new TypeToken<List<ScreenEntity>>(){}.getType());
		}
		return list;
	}


	/**
	 * 广告图片-选择
	 * @param context
	 * @param onTakePictureListener
	 */
	public static void addOneImage(final Context context, final OnTakePictureListener onTakePictureListener) {
		// Single-image picking is the general picker with a limit of 1.
		addMultiImages(context,maxNum1, onTakePictureListener);
	}

	public static void addMultiImages(final Context context, final OnTakePictureListener onTakePictureListener) {
		// Uses the default limit of 9 images.
		addMultiImages(context, maxNum9, onTakePictureListener);
	}

	/**最大可选100张*/
	public static void addMultiImagesSecondKill(final Context context, final OnTakePictureListener onTakePictureListener) {
		// The same picker with a limit of 100 images.
		addMultiImages(context, 100, onTakePictureListener);
	}
	public static void addMultiImages(final Context context, final List<LocalMedia> selectList, final OnTakePictureListener onTakePictureListener) {
		// A null list opens nothing at all.
		if (selectList != null) {
			// Allows only the remaining slots out of 9: with 3 already chosen, up to 6 more.
			int max = maxNum9 - selectList.size();
			addMultiImages(context, max, onTakePictureListener);
		}
	}

	/**
	 * 最大可选择的图片个数
	 * @param context
	 * @param maxnum
	 * @param onTakePictureListener
	 */
	private static void addMultiImages(final Context context, int maxnum, final OnTakePictureListener onTakePictureListener) {
		// The context is cast to Activity, so callers must pass one; the picker opens only after
		// the permission callback reports a grant.
		XXPermissionsUtil.ck_permission_storage_camera((Activity) context, new xxPermissionListener() {
			@Override
			public void onPermissionGranted() {
				// Keeps the Activity in the static mContext field, which then outlives this call.
				mContext = (Activity) context;
				// Image-only gallery with Glide loading and the UCrop-based crop engine, limited
				// to maxnum picks.
				PictureSelector.create(mContext)
						.openGallery(SelectMimeType.ofImage())
						.setImageEngine(GlideEngine.createGlideEngine())
						.setCropEngine(new ImageFileCropEngine())// 裁剪帮助类
						.setMaxSelectNum(maxnum)
						.forResult(new OnResultCallbackListener<LocalMedia>() {
							@Override
							public void onResult(ArrayList<LocalMedia> result) {
								// Forwards only the newly picked items; merging with any earlier
								// selection is left to the caller.
								onTakePictureListener.onResult(result);
							}
							@Override
							public void onCancel() {
								onTakePictureListener.onCancel();
							}
						});
			}
		});
	}
	// -------------------- 视频相关 ---------------------
	/**
	 * 广告图片-选择(视频，图片混选)
	 * 已选中视频时只能再选图片，总数最多9个
	 * @param context
	 * @param selectList
	 * @param onTakePictureListener
	 */
	public static void addMultiImageVideo(final Context context, final List<LocalMedia> selectList, final OnTakePictureListener onTakePictureListener) {
		// Checks permission before any picker work, as in the image-only overload.
		XXPermissionsUtil.ck_permission_storage_camera((Activity) context, new xxPermissionListener() {
			@Override
			public void onPermissionGranted() {
				// Defaults to allowing both images and videos, with up to 9 items.
				int mimeType = SelectMimeType.ofAll();
				int maxnum = 9;
				if (selectList != null) {
					for (LocalMedia media : selectList) {
						// One video already in the selection narrows the gallery to images, so at
						// most one video is ever added.
						if (PictureMimeType.isHasVideo(media.getMimeType())) {
							mimeType = SelectMimeType.ofImage();
							break;
						}
					}
					// The limit becomes the slots left out of 9: two images and a video already
					// chosen leave 6.
					maxnum = 9 - selectList.size();
				}

				PictureSelector.create((Activity)context)
						.openGallery(mimeType)
						.isWithSelectVideoImage(true)//视频可以和图片进行混选
						.setImageEngine(GlideEngine.createGlideEngine())
						.setCropEngine(new ImageFileCropEngine())// 裁剪帮助类
						.setMaxSelectNum(maxnum)
						.forResult(new OnResultCallbackListener<LocalMedia>() {
							@Override
							public void onResult(ArrayList<LocalMedia> result) {
								for (LocalMedia media : result) {
									if (PictureMimeType.isHasVideo(media.getMimeType())) {// 视频设置 1:1 比例
										// Each returned video gets a crop aspect ratio of 1
										// (square) before the list is handed on.
										media.setCropResultAspectRatio(1);
									}
								}
								onTakePictureListener.onResult(result);
							}

							@Override
							public void onCancel() {
								onTakePictureListener.onCancel();
							}
						});
			}
		});
	}

	/**
	 * 视频排序在前面
	 * @return
	 */
	public static List<LocalMedia> sortVideoFirst(List<LocalMedia> result) {
		// Returns a new list; the input is not reordered.
		List<LocalMedia> listVideo = new ArrayList<>();
		for (LocalMedia media : result) {
			if (PictureMimeType.isHasVideo(media.getMimeType())) {
				// Inserting each video at index 0 puts videos first in reverse order: [img1, vidA,
				// img2, vidB] becomes [vidB, vidA, img1, img2].
				listVideo.add(0, media);// 放在第一个
			} else {
				// Images keep their original relative order after the videos.
				listVideo.add(media);
			}
		}
		return listVideo;
	}

	/**
	 * 查看大图视频
	 * @param context
	 * @param position
	 * @param listVideo
	 */
	public static void lookBigImageVideo(Context context, int position, List<LocalMedia> listVideo) {
		// A null list opens no preview.
		if(listVideo != null) {
			previewImg(context, position, listVideo);
		}
	}

	/**
	 * 查看大图
	 * @param context
	 * @param result
	 */
	public static void lookBigImage(final Context context, List<LocalMedia> result) {
		// Opens at position 0 without the null or empty guard that the positional overload
		// applies.
		commonLookBigImage(context, 0, result);
	}
	/**
	 * 查看大图
	 * @param context
	 * @param result
	 */
	public static void lookBigImage(final Context context, int pos, List<LocalMedia> result) {
		// Only non-empty lists open a preview.
		if (result != null && result.size() > 0) {
			commonLookBigImage(context, pos, result);
		}
	}

	/**
	 * 查看大图 单张
	 * @param context
	 * @param imgUrl
	 */
	public static void lookBigImage3(final Context context, String imgUrl) {
		// Wraps one URL or path as a LocalMedia with the same value as path and cut path.
		if (isNotEmptyStr(imgUrl)) {
			List<LocalMedia> listPics = new ArrayList<>();
			LocalMedia media = new LocalMedia();
			media.setPath(imgUrl);
			media.setCutPath(imgUrl);
			listPics.add(media);
			CommonUtils.commonLookBigImage(context, 0, listPics);
		}
	}

	/**
	 * 查看大图 imgUrl
	 * @param context
	 * @param pos
	 * @param picUrls
	 */
	public static void lookBigImage4(final Context context,int pos, List<String> picUrls) {
		// Converts each URL to a LocalMedia, turning null entries into "" so the list keeps its
		// positions for pos.
		if (picUrls != null && picUrls.size()>0) {
			List<LocalMedia> listPics = new ArrayList<>();
			for (int i = 0; i < picUrls.size(); i++) {
				LocalMedia media = new LocalMedia();
				media.setPath(CommonUtils.setEmptyStr(picUrls.get(i)));
				media.setCutPath(CommonUtils.setEmptyStr(picUrls.get(i)));
				listPics.add(media);
			}
			CommonUtils.commonLookBigImage(context, pos, listPics);
		}
	}

	/** 查看大图 单张(本地或网络路径) */
	public static void lookBigPicture1(Context context, String path) {
		// Alias that forwards a single path to lookBigImage3.
		lookBigImage3(context, path);
	}

	/** 查看大图 图片地址列表 */
	public static void lookBigPicture2(Context context, int pos, List<String> picUrls) {
		// Alias that forwards a list of URLs to lookBigImage4.
		lookBigImage4(context, pos, picUrls);
	}

	/** 查看大图 已选图片列表 */
	public static void lookBigPicture3(Context context, int pos, List<LocalMedia> result) {
		// Alias that forwards a list of LocalMedia to the positional lookBigImage.
		lookBigImage(context, pos, result);
	}

	/** Picks up to maxnum images; the listener gets only the new picks. */
	public static void takePicture1(Activity activity, int maxnum, final OnTakePictureBackListener listener) {
		// Adapts the picker's OnTakePictureListener to OnTakePictureBackListener, passing results
		// and cancels through unchanged.
		addMultiImages(activity, maxnum, new OnTakePictureListener() {
			@Override
			public void onResult(List<LocalMedia> selectList) {
				listener.onResult(selectList);
			}
			@Override
			public void onCancel() {
				listener.onCancel();
			}
		});
	}

	/**
	 * Callers replace their list with the result, so it holds the already selected images (a
	 * copy, as callers clear their own list first) followed by the new picks, maxnum in all.
	 */
	public static void takePicture2(Activity activity, int maxnum, List<LocalMedia> selected, final OnTakePictureBackListener listener) {
		// The copy is taken before the picker opens, so the caller may clear its own list while
		// picking.
		final List<LocalMedia> all = selected == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selected);
		// Asks only for the remaining slots: maxnum 9 with 4 already selected allows up to 5 new
		// picks.
		takePicture1(activity, maxnum - all.size(), new OnTakePictureBackListener() {
			@Override
			public void onResult(List<LocalMedia> selectList) {
				// Appends the new picks after the old ones, so picking 2 returns 6 items, the 4
				// old ones first.
				all.addAll(selectList);
				listener.onResult(all);
			}
			@Override
			public void onCancel() {
				listener.onCancel();
			}
		});
	}

	/**
	 * Shared entry point for every big-image preview; it only forwards to previewImg.
	 */
	private static void commonLookBigImage(Context context, int pos, List<LocalMedia> result) {
		previewImg(context, pos, result);
	}

	private static void previewImg(Context context, int pos, List<LocalMedia> result) {
		// Needs an Activity context, and result must be an ArrayList because it is cast for
		// startActivityPreview; pos is the item shown first.
		PictureSelector.create((Activity) context)
				.openPreview()
				.setImageEngine(GlideEngine.createGlideEngine())
				.setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
					// Deleting during preview has no handling here, so the caller's list is not
					// updated.
					@Override
					public void onPreviewDelete(int position) {
						// 预览删除图片回调

					}
					// The long-press download callback does no work of its own and returns true.
					@Override
					public boolean onLongPressDownload(Context context, LocalMedia media) {
						// 长按保存图片回调
						return true;
					}
				})
				.startActivityPreview(pos, false, (ArrayList<LocalMedia>) result);
	}

	/**
	 * 是否是外部链接
	 *
	 * @param path
	 * @return
	 */
	public static boolean isNetImage(String path) {
		// Plain substring test anywhere in the path, not only at its start; the path must be
		// non-null.
		return path.contains("https://")||path.contains("http://");
	}

	/**
	 * 是否是云存储图片
	 */
	public static boolean isAmyOssImg(String path) {
		// Recognises a cloud-stored image by either of two fixed path fragments.
		return path.contains("/d/cp") || (path.contains("x-oss-process"));
	}
		/**
		 * Default selection limit for the multi-image pickers.
		 */
		private static int maxNum9 = 9;
		/**
		 * Selection limit for addOneImage.
		 */
		private static int maxNum1 = 1;

		/**
		 * Last Activity passed to addMultiImages; no other method here reads it back.
		 */
		private static Context mContext;

	/**
	 * 判断字符串是不是全部是英文字母
	 * @param str
	 * @return
	 */
	public static boolean isLetter(String str){
		// One or more ASCII letters only: "abc" returns true, "" and "ab1" return false.
		String regex = "^[a-zA-Z]+$";
		return str.matches(regex);
	}

		/**
		 * Both default to -1 and are read by buildOptions for every crop.
		 */
		private static int aspect_ratio_x = -1, aspect_ratio_y = -1;

		/**
		 * 自定义UI效果和裁剪参数设置
		 */
		private static UCrop.Options buildOptions() {
			// New options on every crop, so changes to the static ratio fields apply to the next
			// crop.
			UCrop.Options options = new UCrop.Options();
			// Lets the user resize the crop frame freely.
			options.setFreeStyleCropEnabled(true);
			options.withAspectRatio(aspect_ratio_x, aspect_ratio_y);

				// Cropped files go to the folder from getExternalPath, which is created if
				// missing.
				options.setCropOutputPathDir(getExternalPath()); // 裁剪输出的路径

			options.isCropDragSmoothToCenter(false);
			// In a multi-image crop, no image can be skipped.
			options.isForbidSkipMultipleCrop(true);
			return options;
		}


	/**
	 * 外部存储
	 */
	public static String getExternalPath() {
		String path;
		// From Android 10 (Q) the app-specific Pictures folder is used; older versions use a
		// subfolder of shared external storage.
		if (SdkVersionUtils.isQ()) {
			path = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/landanex/scanorder";//sdcard存储路径+添加文件夹
		} else {
			path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/landanex/scanorder";//sdcard存储路径+添加文件夹
		}
		File file = new File(path);
		if(!file.exists()){
			// Creates the folder, with any missing parents, on first use.
			file.mkdirs(); //file文件夹的路径，创建file文件夹
		}
		// Ends with a separator so callers can append a file name directly.
		return file.getAbsolutePath()+File.separator;
	}

	/**
	 * 外部存储
	 */
	public static String getExternalPath2() {
		// Same roots as getExternalPath but without the subfolder; it neither creates a folder nor
		// adds a trailing separator.
		String path;
		if (SdkVersionUtils.isQ()) {
			path = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();//sdcard存储路径
		} else {
			path = Environment.getExternalStorageDirectory().getAbsolutePath();//sdcard存储路径
		}
		return path;
	}

		/**
		 * 裁剪引擎
		 */
	private static class ImageFileCropEngine implements CropFileEngine {

		/**
		 * PictureSelector calls this with the source, destination and, for multi-crop, the list of
		 * every path to crop.
		 */
		@Override
		public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
			// Options are rebuilt for each crop from the current static settings.
			UCrop.Options options = buildOptions();
			UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
			uCrop.withOptions(options);

			uCrop.setImageEngine(new UCropImageEngine() {
				@Override
				public void loadImage(Context context, String url, ImageView imageView) {
					// Skips loading when ImageLoaderUtils.assertValidRequest rejects the context.
					if (!ImageLoaderUtils.assertValidRequest(context)) {
						return;
					}
					// Loads preview thumbnails at a fixed 180 by 180 pixels.
					Glide.with(context)
							.load(url)
							.override(180, 180).into(imageView);
				}

				@Override
				public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
					// Decodes a bitmap no larger than the requested bounds for the cropping view.
					Glide.with(context)
							.asBitmap()
							.load(url)
							.override(maxWidth, maxHeight)
							.into(new CustomTarget<Bitmap>() {
								@Override
								public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
									// The callback is optional; a null call drops the result.
									if (call != null) {
										call.onCall(resource);
									}
								}

								@Override
								public void onLoadCleared(Drawable placeholder) {
									// On clear the callback gets null, so it must accept a null
									// bitmap.
									if (call != null) {
										call.onCall(null);
									}
								}
							});
				}
			});

			// Started through the fragment, so the crop result returns to it with the given
			// requestCode.
			uCrop.start(fragment.requireActivity(), fragment, requestCode);
		}
	}

	/**
	 *  删除字符串最后一个字符
	 * @param s
	 * @return
	 */
	public static String subStringDot(String s) {
		// Null or empty returns "" rather than failing on substring.
		if (isEmpty(s)){
			return "";
		}else {
			// Drops exactly one final character of any kind: "a,b," becomes "a,b".
			return s.substring(0, s.length() - 1);
		}
	}
	/**
	 * 去除小数末尾多余的0，如 1.500 -> 1.5，2.00 -> 2
	 *
	 * @param s
	 * @return
	 */
	public static String subZeroAndDot(String s){
		if (!TextUtils.isEmpty(s)) {
			// Only acts when a dot appears after the first character; "100" is unchanged and so is
			// ".5".
			if (s.indexOf(".") > 0) {
				// Strips all trailing zeros: "1.500" becomes "1.5" and "2.00" becomes "2.".
				s = s.replaceAll("0+?$", "");//去掉多余的0
				// A dot left at the end is removed, so "2." becomes "2".
				s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
			}
		}
		return s;
	}
	public static int str2IntSubZeroAndDot(String s){
		// Empty input gives 0; otherwise the stripped text must be an integer: "4.00" gives 4,
		// while "3.5" throws NumberFormatException.
		return Integer.parseInt(!TextUtils.isEmpty(s) ? subZeroAndDot(s) : "0");
	}

	public static Double str2DoubleSubZeroAndDot(String s){
		// Empty input gives 0.0; "1.500" parses as 1.5.
		return Double.parseDouble(!TextUtils.isEmpty(s) ? subZeroAndDot(s) : "0");
	}
	/**
	 * 16進制表示的字符串轉換為字節數組
	 *
	 * @param hexString
	 *            16進制表示的字符串
	 * @return byte[] 字節數組
	 */
	public static byte[] hexString2Bytes(String hexString) {
		// hexString的長度對2取整，作爲bytes的長度
		int len = hexString.length() / 2;
		// Each byte takes two characters, so an odd final character is ignored: "0aF" gives one
		// byte.
		byte[] bytes = new byte[len];

		for (int i = 0; i < len; i++) {
			int start = i * 2;
			// Parses each pair as base 16 and narrows it to a signed byte: "ff" is 255, stored as
			// -1. Non-hex characters throw NumberFormatException.
			bytes[i] = Integer.valueOf(hexString.substring(start, start + 2), 16).byteValue();
		}
		return bytes;
	}


	/**
	 * 刷新图片库,通知系统相册刷新
	 *
	 * @param photoFile
	 */
	public static void refreshMediaStore(Context context, File photoFile) {
		try {
			// Same steps as saveImageToGallery, but the image title is the file name.
			MediaStore.Images.Media.insertImage(context.getContentResolver(), photoFile.getAbsolutePath(), photoFile.getName(), null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse(photoFile.getAbsolutePath())));
	}

	/**
	 * 正则表达式：验证手机号
	 */
	public static Boolean isPhone(String mobile) {
		// Exactly 11 digits starting with 1; spaces, dashes or a country prefix fail.
		return  Pattern.compile("^1\\d{10}$").matcher(mobile).matches();
	}

	/**
	 * 显示商品优惠券 是否显示角标
	 *
	 * @return
	 */
	public static Boolean showCouponLayout(){
		// decodeBool returns false for a missing key, so the badge needs both the stored flag and
		// the DataHelp switch at 1.
		if (MMKV.defaultMMKV().decodeBool("asw_platform") && DataHelp.goodsTplCouponSwitch == 1){
			return true;
		}
		return false;
	}

	/**
	 * 显示商品划线价 是否显示角标
	 * @return
	 */
	public static Boolean showLinePriceLayout() {
		// Depends only on the DataHelp switch, not on any MMKV flag.
		if (DataHelp.goodsTplLinePriceSwitch == 1) {
			return true;
		}
			return false;
	}

	/**
	 * 是否是模板版本
	 * @return
	 */
	public static Boolean isAswPlatform(){
		// Reads the asw_platform flag from default MMKV; a missing key means false.
		if (MMKV.defaultMMKV().decodeBool("asw_platform")){
			return true;
		}
		return false;
	}
		/**
		 *	判断是否展示新人福利功能
		 */
	public static Boolean isAsModel(){
		// Reads the as_model flag; false until it has been stored.
		if (MMKV.defaultMMKV().decodeBool("as_model")){
			return true;
		}
		return false;
	}
	/**
	 *	判断是否展示秒杀闪抢功能
	 */
	public static Boolean isAssqModel(){
		// Reads the assq_model flag; false until it has been stored.
		if (MMKV.defaultMMKV().decodeBool("assq_model")){
			return true;
		}
		return false;
	}

	/**
	 * 是否显示 新人指引广告码入口
	 * @return
	 */
	public static Boolean isShowNewbieGuideEntrance(){
		// Reads the new_guide_code_entrance flag; false until it has been stored.
		if (MMKV.defaultMMKV().decodeBool("new_guide_code_entrance")){
			return true;
		}
		return false;
	}

	/**
	 * 是否显示 蒙层导航入口
	 * @return
	 */
	public static Boolean isShowTheCurtainNavigation(){
		// Reads the the_curtain_navigation flag; false until it has been stored.
		if (MMKV.defaultMMKV().decodeBool("the_curtain_navigation")){
			return true;
		}
		return false;
	}

	/**
	 * 是否允许分享
	 * 只允许指定的小程序分享
	 * @return
	 */
	public static Boolean isCanShare(String appid){
		// TextUtils.equals handles null, so a null appid returns false; only the two fixed ids
		// return true.
		if (TextUtils.equals("YOUR_MINIPROGRAM_ID_1",appid) || TextUtils.equals("YOUR_MINIPROGRAM_ID_2",appid)){
			return true;
		}
		return false;
	}
	/**
	 * 判断 list是否有重复的数据
	 * @param list
	 * @return
	 */
	public static boolean isRepeatList(List list) {

		// Null or empty lists are never reported as having repeats.
		if (list == null || list.isEmpty()) {
			return false;
		}

		// The raw List is copied into a HashSet, so duplicates are judged by equals and hashCode
		// whatever the element type.
		Set<String> set = new HashSet<String>(list);

		// A smaller set means at least one repeat: [1, 2, 2] gives size 2 against 3, so true.
		if (set.size() != list.size()) {

			return true;

		}

		return false;

	}

	public static void gotoCallPhone(Context context, final String phone) {
		// Does nothing unless the number is non-empty and PublicData.isMobileNO accepts it.
		if (isNotEmptyStr(phone) && PublicData.isMobileNO(phone)) {
			DialogUtils.showDialog2("提示", "是否需要跳到拨号页面？", new DialogUtils.DialogClickListenter() {

				@Override
				public void OnSureClick() {
					// ACTION_DIAL only opens the dialer with the number filled in; no call is
					// placed, so no call permission is needed.
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
					context.startActivity(intent);
				}

				@Override
				public void OnCancelClick() {

				}
			});
		}
	}


	/**
	 * 是否有活动
	 * @param company
	 * @return
	 */
	public static boolean isHaveAct(Company company) {
		// The checks short-circuit in order, so only the first activity's name is checked, and
		// only once the list is non-null and non-empty.
		return company != null
				&& company.getAct_ls() != null
				&& company.getAct_ls().size() > 0
				&& company.getAct_ls().get(0) != null
				&& CommonUtils.isNotEmptyStr(company.getAct_ls().get(0).getName());
	}

	/**
	 * 拼接map参数
	 */
	public static String appendMapParam(Map<String, String> maps) {
		// The pair order follows the map's own key iteration order, which for a HashMap is not
		// insertion order.
		Set<String> keySet = maps.keySet();
		List<String> keyList = new ArrayList<>(keySet);
		StringBuilder params = new StringBuilder();
		for (String str : keyList) {
			// Values are appended raw without URL encoding; each pair ends with '&', so {a=1, b=2}
			// builds "a=1&b=2&".
			params.append(str).append("=").append(maps.get(str)).append("&");
		}
		// Removes the final '&', leaving "a=1&b=2".
		params.deleteCharAt(params.length() - 1);
		return params.toString();
	}
}
