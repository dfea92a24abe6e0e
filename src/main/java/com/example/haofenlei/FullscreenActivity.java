/*
 * Runs a full-screen wardrobe catalogue: an intro screen, a login page where a rotating flower is
 * dragged onto a target, and a main page to register, classify and search items by season and
 * clothing category. An item is a 1-based position in the "["-separated record files beizhu,
 * weizhi, jijie and fuzhuangfenlei under deet on external storage, and its photo file is named by
 * that number. onTouchEvent changes static state, the Donghua thread advances timers and icon
 * animations and requests repaints, and SampleView.onDraw paints from the same fields. Filters
 * fill xuanchuwu, kandaoxuanchuwuji picks the shown entry, and fangzhitupian reloads it after
 * either changes.
 */
package com.example.haofenlei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.StringTokenizer;

/**
 * State lives in static fields, so the Donghua thread, the touch handler and SampleView all read
 * and write one shared set of values; only jincheng is volatile.
 */
public class FullscreenActivity extends Activity {
	/**
	 * Background loop. In state 1 it turns the flower. In state 2 it runs, in order, the clothing
	 * press timer, the filter-slot removal countdown and the icon animation. Each ends with
	 * postInvalidate so SampleView repaints on the UI thread.
	 */
	class Donghua extends Thread {

		public void run() {

			while (1 == 1) {// 花朵旋转动画
				if (jincheng == 1) {
					// One degree per pass of about 20 ms, so a full turn takes roughly 360 × 20 ms
					// = 7.2 s; the angle wraps from 0 back to 360.
					huaduojiaodu--;

					if (huaduojiaodu == 0) {
						huaduojiaodu = 360;
					}
					try {
						Thread.sleep(20);
					} catch (InterruptedException e) {
					}
					sampleview.postInvalidate();
				}
				if (jincheng == 2) {
					// 点中服饰后的计时
					if (jishi != 0) {
						// A press on a clothing icon sets jishi to 1, and ticks are about 100 ms
						// apart: 1 becomes 2, then at 2 the pressed index is cleared to 20 and
						// jishi returns to 1 after the increment below. A press held for about two
						// ticks is therefore dropped, and ACTION_UP then sees 20 and starts no
						// animation.
						if (jishi == 2) {
							jishi = 0;
							fuzhuangfenleidianzhong = 20;
						}
						jishi++;
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
						}
						sampleview.postInvalidate();
					}
					// Runs only while no press timer and no animation are active. dianzhubeixuanqu
					// is 100 unless a filter slot is held, so beixuanqujishi counts only during a
					// hold, and ACTION_UP zeroes it.
					if (jishi == 0 && yaodonghua == 0) {// 自动取消备选区轮询判断
						if (dianzhubeixuanqu != 100) {
							beixuanqujishi++;
						}
						// 15 ticks of about 100 ms, roughly a 1.5 s hold, remove the held slot.
						// Remaining slots shift left and slot 4 becomes empty (1000); e.g. {1, 7,
						// 1000, 1000, 1000} with slot 0 held becomes {7, 1000, 1000, 1000, 1000}.
						if (beixuanqujishi == 15) {
							// 需要自动填补空位
							int ls = 0;
							for (int i = 0; i < 5; i++) {
								if (i != dianzhubeixuanqu) {
									beixuanqu[ls] = beixuanqu[i];
									ls++;
								}
							}
							beixuanqu[4] = 1000;
							dianzhubeixuanqu = 100;
							// 清除选出结果
							xuanchuwugongji = 0;
							// The result count is zeroed before filtering because
							// jiandanxuanbaobei appends to xuanchuwu from xuanchuwugongji. If no
							// slot remains, beixuanqu[0] is 1000 and the result list stays empty.
							kandaoxuanchuwuji = 0;
							beixuanqujishi = 0;
							fuzhuangfenleiqu = "1";
							jijiequ = 0;
							// 按剩下的备选区重新筛选
							jiandanxuanbaobei(beixuanqu[0], beixuanqu[1],
									beixuanqu[2], beixuanqu[3], beixuanqu[4]);

							// 设置照片
							fangzhitupian();

						}
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
						}
						sampleview.postInvalidate();
					}
					// 图标移动动画
					if (jincheng != 1) {
						if (yaodonghua != 0) {
							// jibu holds the remaining steps set by shedingyidongwu; at 0 the
							// animation has arrived and its code decides what is stored.
							if (jibu == 0) {
								// 动画结束，写入分类
								if (yaodonghua > 1000 && yaodonghua < 1005) {
									// 季节图标移入备选区
									for (int i = 0; i < 5; i++) {
										// Codes 1001–1004 carry a season into the filter bar. It
										// takes the first slot that is empty or already holds a
										// season, so a new season replaces the old one instead of
										// adding a second; minus 1000 gives the slot code 1–4.
										if (beixuanqu[i] == 1000
												|| (beixuanqu[i] > 0 && beixuanqu[i] < 5)) {
											beixuanqu[i] = yaodonghua - 1000;
											break;
										}
									}
								}
								if (yaodonghua > 1004 && yaodonghua < 1017) {
									// 服饰图标移入备选区
									for (int i = 0; i < 5; i++) {
										// Codes 1005–1016 do the same for clothing categories,
										// storing slot codes 5–16.
										if (beixuanqu[i] == 1000
												|| (beixuanqu[i] > 4 && beixuanqu[i] < 17)) {
											beixuanqu[i] = yaodonghua - 1000;
											break;
										}
									}
								}
								// Codes 1–4 classify the shown item by season: jilugenggai writes
								// jijiequ into its jijie record and marks its weizhi record
								// yifenlei.
								if (yaodonghua == 1) {
									jijiequ = 1;// 修改区域字段
									jilugenggai("jijie");
									jilugenggai("weizhi");
								}
								if (yaodonghua == 2) {
									jijiequ = 2;// 修改区域字段
									jilugenggai("jijie");
									jilugenggai("weizhi");
								}
								if (yaodonghua == 3) {
									jijiequ = 3;// 修改区域字段
									jilugenggai("jijie");
									jilugenggai("weizhi");
								}
								if (yaodonghua == 4) {
									jijiequ = 4;// 修改区域字段
									jilugenggai("jijie");
									jilugenggai("weizhi");
								}
								// Codes 5–16 map to fuzhuangleiming[code − 5], e.g. 9 stores 圆领衫类
								// as the category of the shown item.
								for (int i = 0; i < 12; i++) {
									if (yaodonghua == 5 + i) {
										fuzhuangfenleiqu = fuzhuangleiming[i];// 修改区域字段
										jilugenggai("fuzhuangfenlei");
										jilugenggai("weizhi");
									}
								}
								// 动画归零
								yaodonghua = 0;
								// Position is cleared together with the code so onDraw stops
								// painting the moving icon.
								yaodonghuaweizhix = 0;
								yaodonghuaweizhiy = 0;
							}
							// Each pass adds the per-step offsets, with about 5 ms between passes,
							// so e.g. 43 steps take a little over 0.2 s plus drawing time.
							if (jibu != 0) {
								// 按步移动
								yaodonghuaweizhix = yaodonghuaweizhix
										+ donghuameibux;
								yaodonghuaweizhiy = yaodonghuaweizhiy
										+ donghuameibuy;
								jibu--;
							}
							try {
								Thread.sleep(5);
							} catch (InterruptedException e) {
							}
							sampleview.postInvalidate();
						}
					}
				}
			}
		}
	}

	static Donghua donghua = null;
	/**
	 * Besides 0, 1 and 2, the value 15 means a registration or login activity has been started.
	 * The view is painted white until onActivityResult sets 1 or 2.
	 */
	static volatile int jincheng = 0;// 0为引导标语页，1为注册登录页，2为主页面
	/**
	 * Index of the filter slot being held, or 100 for none.
	 */
	static int dianzhubeixuanqu = 100;// 点击区域
	/**
	 * Donghua ticks counted while a slot is held; 15 removes the slot.
	 */
	static int beixuanqujishi = 0;// 备选区的倒计时
	/**
	 * 1 shows the season row, 2 the clothing row; it also picks which function icon is
	 * highlighted.
	 */
	static int muluxuan = 0;// 上面选择目录和内容的字段
	/**
	 * 1 is organise mode (unclassified items), 2 is query mode (filter bar), 0 is neither.
	 */
	static int neirongxuan = 0;// 下面选择内容的功能
	static int huaduojiaodu = 360;// 花朵倾斜角度
	static int shifouyizhucele = 0;// 是否已注册过了
	/**
	 * Base size unit, screenHeight / 11; e.g. a 1920-px screen gives 174, the side of icons,
	 * buttons and filter slots.
	 */
	static int yidang = 0;// 一档距离
	/**
	 * 0 is idle. 1–16 animate an icon toward the photo to classify the shown item, and 1001–1016
	 * animate one into the filter bar. Codes 1–4 and 1001–1004 are seasons; the rest are clothing
	 * categories.
	 */
	static int yaodonghua = 0;// 重力换区动画
	/**
	 * 1 while the photo is being swiped, 2 while the clothing row is being dragged, 0 otherwise.
	 */
	static int shifoudianzhongtu = 0;// 是否点中图
	/**
	 * Nonzero while a clothing icon is pressed; the Donghua thread advances it.
	 */
	static int jishi = 0;// 动画秒表，防误删
	static int huaduoweizhix = 0;
	/**
	 * Consecutive presses on the reset button; the second press resets the shown item.
	 */
	static int chongsheanjici = 0;
	static int huaduoweizhiy = 0;
	/**
	 * Offset between the touch point and the dragged object at ACTION_DOWN. ACTION_MOVE uses it to
	 * keep that offset while dragging.
	 */
	static int pingmudianxiaweizhix = 0;
	static int pingmudianxiaweizhiy = 0;
	/**
	 * Consecutive presses on the delete button; the second press deletes the shown item.
	 */
	static int shanchuanjici = 0;
	/**
	 * Per-step x and y movement of the animated icon, computed by shedingyidongwu.
	 */
	static int donghuameibux = 0;
	static int donghuameibuy = 0;
	/**
	 * x and y of the three stacked content rows (register, organise, query), set by fenneirongqu.
	 */
	static int[] neirongqux = new int[3];
	static int[] neirongquy = new int[3];

	/**
	 * Item numbers (1-based positions in the record files) of the current results. Entries 0 to
	 * xuanchuwugongji − 1 are valid.
	 */
	static int[] xuanchuwu = new int[100];
	/**
	 * Five filter slots holding codes: 1–4 a season, 5–16 a clothing category (fuzhuangleiming
	 * index + 5), 1000 empty. Adding and removing keep the filled slots at the front.
	 */
	static int[] beixuanqu = new int[5];
	/**
	 * Left x of each slot, set in onCreate; slots are yidang wide at y 20.
	 */
	static int[] beixuanqux = new int[5];

	static int xuanchuwugongji = 0;// 选出物的总数
	/**
	 * Index into xuanchuwu of the item on screen.
	 */
	static int kandaoxuanchuwuji = 0;// 控制展示图片的变量
	static int zitigaodu = 0;
	static int zhaopiangaodu = 0;
	/**
	 * Left x of the scaled photo that centres it; negative for photos wider than the screen.
	 */
	static int zhaopianfangzhix = 0;
	/**
	 * Horizontal drag offset of the photo during a swipe.
	 */
	static int yidong = 0;
	/**
	 * Scroll offset of the clothing row, kept between 0 and screenWidth − 12 × (juli + yidang).
	 */
	static int downanx = 0;
	/**
	 * Steps left in the icon animation.
	 */
	static int jibu = 0;
	static int neirongqukuan = 0;// 内容区块的宽度
	static int neirongqugao = 0;
	/**
	 * Season code of the shown item; 1–4 draw an icon above the photo, other values draw none.
	 * jilugenggai writes it back.
	 */
	static int jijiequ = 0;
	static int yaodonghuaweizhix = 0;
	static int yaodonghuaweizhiy = 0;
	/**
	 * Index of the clothing icon under a press, or 20 for none; ACTION_UP acts only on a value
	 * other than 20.
	 */
	static int fuzhuangfenleidianzhong = 20;
	static int screenWidth;// 屏幕的宽度
	static int screenHeight;// 屏幕的高度

	static String tishi1;// 点击注册按键
	static String tishi2;// 点击登录按键

	static String wumingzi = "1";// 昵称
	static String zijimima = "1";// 密码

	/**
	 * Category name of the shown item as stored in fuzhuangfenlei; "1" and wufenlei match no name.
	 */
	static String fuzhuangfenleiqu = "1";
	/**
	 * Becomes huaduo while the flower is grabbed on the login page and is reset on ACTION_UP.
	 */
	static String guanzhu = "1";
	/**
	 * Note text of the shown item, read from beizhu.
	 */
	static String beizhu = "1";
	/**
	 * Index i matches slot and animation code i + 5, and the same string is what fuzhuangfenlei
	 * records store.
	 */
	static String[] fuzhuangleiming = { "帽子类", "领带类", "围巾类", "内衣类", "圆领衫类",
			"衬衣类", "毛衣类", "外套类", "饰品类", "裤子类", "裙子类", "鞋子类" };

	/**
	 * Scaled to yidang by SampleView; index = season code − 1.
	 */
	static Bitmap[] jijieBitmap = new Bitmap[4];// 定义和声明位图对象
	static Bitmap[] fuzhuangBitmap = new Bitmap[12];// 定义和声明位图对象
	static Bitmap xuanjijieBitmap;
	static Bitmap zhengliBitmap;
	static Bitmap huahuiBitmap;
	static Bitmap dengjiBitmap;
	static Bitmap sousuoBitmap;
	static Bitmap hulianwangBitmap;
	static Bitmap bmpx;// 此为图片
	static Bitmap tuichuBitmap;// 退出按键位图
	static Bitmap bangzhuBitmap;// 帮助按键位图
	static Bitmap shanchuBitmap;// 删除按键位图
	static Bitmap fuzhuangfenleiBitmap;// 服装分类按键位图
	static Bitmap chongxinshedingBitmap;// 重新设定
	static Bitmap aBitmap;

	/**
	 * All record files and photos live under sdCardRoot/deet.
	 */
	static String sdCardRoot = Environment.getExternalStorageDirectory()
			.getAbsolutePath();

	SampleView sampleview;

	/** 当应用程序被调用或重新被呼叫时被调用 */
	protected void onResume() {
		super.onResume();
	}

	/** 当活动暂停转去开始一个新活动, 等同于失去焦点 */
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Rewrites record nage of file wenjian to its unclassified default (wufenlei, 1000 or dating)
	 * and keeps the other records. Numbering counts only non-empty tokens, because StringTokenizer
	 * skips empty ones between adjacent "[" characters. An unreadable file is left unchanged;
	 * otherwise the file is deleted and written whole again.
	 */
	public void chongshewupin(int nage, String wenjian) {
		File file = null;
		try {
			file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, wenjian);
		} catch (Exception e) {
			return;
		}
		try {

			FileInputStream in = new FileInputStream(file);
			// The buffer is sized from available() and filled by a single read.
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			String wz = null;
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			int dijigele = 1;
			while (st.hasMoreTokens()) {
				String lsw = st.nextToken();
				if (dijigele == nage) {
					if (wenjian.equals("fuzhuangfenlei"))
						lsw = "wufenlei";
					if (wenjian.equals("jijie"))
						lsw = "1000";
					if (wenjian.equals("weizhi"))
						lsw = "dating";
				}
				dijigele++;
				// Rejoins the tokens with "[" in their order; e.g. a[b[c with nage 2 in jijie
				// becomes a[1000[c.
				if (wz != null)
					wz = wz + "[" + lsw;
				if (wz == null)
					wz = lsw;
			}
			file.delete();
			file = writeData2SDCard("deet", wenjian, wz);

		} catch (Exception e) {
		}
	}

	/**
	 * Marks record nage as shanchu instead of removing it, so later items keep their numbers and
	 * photo file names.
	 */
	public void shanchuwupin(int nage, String wenjian) {
		File file = null;
		try {
			file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, wenjian);
		} catch (Exception e) {
			return;
		}
		try {

			FileInputStream in = new FileInputStream(file);
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			String wz = null;
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			int dijigele = 1;
			while (st.hasMoreTokens()) {
				String lsw = st.nextToken();
				if (dijigele == nage)
					lsw = "shanchu";
				dijigele++;
				if (wz != null)
					wz = wz + "[" + lsw;
				if (wz == null)
					wz = lsw;
			}
			file.delete();
			file = writeData2SDCard("deet", wenjian, wz);

		} catch (Exception e) {
		}
	}

	/**
	 * Returns the beizhu record of the shown item xuanchuwu[kandaoxuanchuwuji]. Past the last
	 * record it returns the last one read. With no readable file or no records it returns "1".
	 */
	public static String quchubeizhu() {
		String nex = "1";
		File file = null;
		try {
			file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, "beizhu");
		} catch (Exception e) {
			return nex;
		}
		try {
			FileInputStream in = new FileInputStream(file);
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			int jishu = 1;
			while (st.hasMoreTokens()) {
				nex = st.nextToken();
				if (xuanchuwu[kandaoxuanchuwuji] == jishu)
					return nex;
				jishu++;
			}
		} catch (Exception e) {
		}
		return nex;
	}

	/**
	 * Fills xuanchuwu with items that match every filter code. A non-empty slot 0 appends matching
	 * item numbers from its file, starting at xuanchuwugongji, so callers zero the count first.
	 * Each later non-empty slot then narrows that list, looking up each item with quchujijie(int)
	 * or quchufuzhuangfenlei(int). If slot 0 is 1000, later slots narrow an empty list. Example:
	 * codes {1, 9, …} keep items whose jijie is 1 and whose category is 圆领衫类.
	 */
	public void jiandanxuanbaobei(int lsbx0, int lsbx1, int lsbx2, int lsbx3,
			int lsbx4) {
		int[] lsbx = { lsbx0, lsbx1, lsbx2, lsbx3, lsbx4 };
		String wenjianming = "fuzhuangfenlei";// 操作的文件名
		for (int i = 0; i < 5; i++) {
			if (lsbx[i] != 1000) {
				if (i == 0) {
					if (lsbx[0] > 0 && lsbx[0] < 5)
						wenjianming = "jijie";// 操作的文件名
					if (lsbx[0] > 4 && lsbx[0] < 17)
						wenjianming = "fuzhuangfenlei";// 操作的文件名
					File file = null;
					try {
						file = new File(sdCardRoot + File.separator + "deet"
								+ File.separator, wenjianming);
						FileInputStream in = new FileInputStream(file);
						byte buffer[] = new byte[in.available()];
						in.read(buffer);
						in.close();
						String quanwen = new String(buffer);
						StringTokenizer st = new StringTokenizer(quanwen, "[");
						int ai = 1;
						while (st.hasMoreTokens()) {
							String nex = st.nextToken();
							// Season codes are compared with the parsed jijie record. shanchu
							// counts as 1000, so a deleted item never matches a code 1–4; any
							// other parse failure ends the scan with the matches found so far.
							if (lsbx[0] > 0 && lsbx[0] < 5) {
								int ilinshi = 0;
								if (nex.equals("shanchu"))
									ilinshi = 1000;
								if (ilinshi == 0)
									ilinshi = Integer.parseInt(nex);
								if (ilinshi == lsbx[0]) {
									xuanchuwu[xuanchuwugongji] = ai;
									xuanchuwugongji++;
								}
								ai++;
							}
							// Category codes compare the record text with the category name;
							// shanchu and wufenlei match no name.
							if (lsbx[0] > 4 && lsbx[0] < 17) {
								if (fuzhuangleiming[lsbx[i] - 5].equals(nex)) {
									xuanchuwu[xuanchuwugongji] = ai;
									xuanchuwugongji++;
								}
								ai++;
							}
						}
					} catch (Exception e) {
					}
				}
				if (i != 0) {// 扫第二次得扫第一次的结果
					int youjigebaobeile = 0;
					// Writing at index youjigebaobeile, which never passes iii, compacts the list
					// without overwriting items not yet checked.
					for (int iii = 0; iii < xuanchuwugongji; iii++) {
						if (lsbx[i] > 0 && lsbx[i] < 5) {
							int ls = quchujijie(xuanchuwu[iii]);
							if (ls == lsbx[i]) {
								xuanchuwu[youjigebaobeile] = xuanchuwu[iii];
								youjigebaobeile++;
							}
						}
						if (lsbx[i] > 4 && lsbx[i] < 17) {
							String ls = quchufuzhuangfenlei(xuanchuwu[iii]);
							int lsfz = lsbx[i] - 5;
							if (ls.equals(fuzhuangleiming[lsfz])) {
								xuanchuwu[youjigebaobeile] = xuanchuwu[iii];
								youjigebaobeile++;
							}
						}
					}
					xuanchuwugongji = youjigebaobeile;
				}
			}
		}
	}

	/**
	 * Returns the category record of item nage, or "1" when nage is past the last record.
	 */
	public static String quchufuzhuangfenlei(int nage) {
		String fzfl = "1";
		int jishu;
		try {

			File file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, "fuzhuangfenlei");
			FileInputStream in = new FileInputStream(file);
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			jishu = 1;
			while (st.hasMoreTokens()) {
				String nex = st.nextToken();
				if (nage == jishu) {
					fzfl = nex;
					break;
				}
				jishu++;
			}

		} catch (Exception e) {
			// When fuzhuangfenlei cannot be read, one wufenlei record is written per beizhu
			// record, e.g. 3 notes give wufenlei[wufenlei[wufenlei, and wufenlei is returned. If
			// beizhu is missing or empty, nothing is written and "1" is returned.
			jishu = 0;
			try {
				File file = new File(sdCardRoot + File.separator + "deet"
						+ File.separator, "beizhu");
				FileInputStream in = new FileInputStream(file);
				byte buffer[] = new byte[in.available()];
				in.read(buffer);
				in.close();
				String quanwen = new String(buffer);
				StringTokenizer st = new StringTokenizer(quanwen, "[");
				while (st.hasMoreTokens()) {
					st.nextToken();
					jishu++;
				}
			} catch (Exception ee) {
			}

			// 按备注条数重建默认记录
			if (jishu != 0) {
				String wv = "wufenlei";
				for (int ii = 0; ii < jishu - 1; ii++) {
					wv = wv + "[" + "wufenlei";
				}
				writeData2SDCard("deet", "fuzhuangfenlei", wv);
				fzfl = "wufenlei";
			}
		}
		return fzfl;
	}

	/**
	 * Returns the season number of item nage. When nage is past the last record, the last record
	 * is parsed, and an empty file gives 4.
	 */
	public static int quchujijie(int nage) {
		int i = 0;
		String nex;
		int jishu;
		try {
			File file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, "jijie");
			FileInputStream in = new FileInputStream(file);
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			nex = "4";
			jishu = 1;
			while (st.hasMoreTokens()) {
				nex = st.nextToken();
				if (nage == jishu)
					break;
				jishu++;
			}
			i = Integer.parseInt(nex);
		} catch (Exception e) {
			// Reached on any exception, including a record that is not a number such as shanchu.
			// It rebuilds jijie with 1000 for each beizhu record and returns 1000, the value
			// stored.
			jishu = 0;
			try {
				File file = new File(sdCardRoot + File.separator + "deet"
						+ File.separator, "beizhu");
				FileInputStream in = new FileInputStream(file);
				byte buffer[] = new byte[in.available()];
				in.read(buffer);
				in.close();
				String quanwen = new String(buffer);
				StringTokenizer st = new StringTokenizer(quanwen, "[");
				while (st.hasMoreTokens()) {
					nex = st.nextToken();
					jishu++;
				}
			} catch (Exception ee) {
			}

			// 按备注条数重建默认记录
			if (jishu != 0) {
				// Two notes produce 1000[1000. With no beizhu records nothing is written and 0 is
				// returned.
				String wv = "1000";
				for (int iii = 0; iii < jishu - 1; iii++) {
					wv = wv + "[" + "1000";
				}
				writeData2SDCard("deet", "jijie", wv);
				i = 1000;
			}
		}
		return i;
	}

	/**
	 * Runs the filter as if code jihao were already in the bar, at the slot the animation fills
	 * when it ends. That is a slot of the same kind (season 1–4 or category 5–16), or else the
	 * first empty slot. Example: bar {7, 1000, …} with jihao 1 filters on {7, 1, 1000, …}. The
	 * shown index, the count and the shown item's fields are reset first.
	 */
	public void youjigebaobeile(String wenjianming, int jihao) {// 注意跳页的时候xuanchuwugongji给0
		kandaoxuanchuwuji = 0;
		xuanchuwugongji = 0;
		fuzhuangfenleiqu = "1";
		jijiequ = 0;
		int shiny = 0;
		if (jihao > 0 && jihao < 5)
			shiny = 1;// 集结区符合
		if (jihao > 4 && jihao < 17)
			shiny = 2;// 服装区符合
		int[] lsbx = new int[5];
		int lulm = 0;
		for (int i = 0; i < 5; i++) {
			lsbx[i] = 1000;
		}
		for (int i = 0; i < 5; i++) {
			lsbx[i] = beixuanqu[i];
			if (shiny == 1) {
				if (beixuanqu[i] > 0 && beixuanqu[i] < 5) {
					lsbx[i] = jihao;
					lulm = 1;
				}
			}
			if (shiny == 2) {
				if (beixuanqu[i] > 4 && beixuanqu[i] < 17) {
					lsbx[i] = jihao;
					lulm = 1;
				}
			}
			if (beixuanqu[i] == 1000) {
				if (lulm == 0) {
					lsbx[i] = jihao;
					lulm = 1;
				}
			}
		}
		jiandanxuanbaobei(lsbx[0], lsbx[1], lsbx[2], lsbx[3], lsbx[4]);
	}

	/**
	 * Clears the filter bar, results, mode, row selection and clothing row scroll; called before
	 * switching to any content row.
	 */
	public void huanyuan() {
		downanx = 0;
		for (int i = 0; i < 5; i++) {
			beixuanqu[i] = 1000;
		}
		xuanchuwugongji = 0;
		kandaoxuanchuwuji = 0;
		neirongxuan = 0;
		muluxuan = 0;
		jijiequ = 0;
		fuzhuangfenleiqu = "1";
	}

	/**
	 * Writes the shown item's current value into file nayang: jijiequ for jijie, fuzhuangfenleiqu
	 * for fuzhuangfenlei, yifenlei for weizhi. Other records are copied unchanged, and an
	 * unreadable file is left as it was.
	 */
	public void jilugenggai(String nayang) {
		File file = null;
		try {
			file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, nayang);
		} catch (Exception e) {
			return;
		}
		try {

			FileInputStream in = new FileInputStream(file);
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			String wz = null;
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			int dijigele = 1;
			while (st.hasMoreTokens()) {
				String lsw = st.nextToken();
				if (dijigele == xuanchuwu[kandaoxuanchuwuji]) {
					if (nayang.equals("jijie"))
						lsw = String.valueOf(jijiequ);
					if (nayang.equals("fuzhuangfenlei"))
						lsw = fuzhuangfenleiqu;
					if (nayang.equals("weizhi"))
						lsw = "yifenlei";
				}
				dijigele++;
				if (wz != null)
					wz = wz + "[" + lsw;
				if (wz == null)
					wz = lsw;
			}
			file.delete();
			file = writeData2SDCard("deet", nayang, wz);

		} catch (Exception e) {
		}
	}

	/**
	 * Loads the photo of the shown item from the file named by its number, scales it to
	 * zhaopiangaodu high, and refreshes the season, category and note shown with it. With no
	 * results nothing changes, and onDraw skips the photo.
	 */
	public void fangzhitupian() {  
		if (xuanchuwugongji != 0) {// 防止空指针异常
			// 设置照片
			String jgt = String.valueOf(xuanchuwu[kandaoxuanchuwuji]);
			bmpx = BitmapFactory.decodeFile(sdCardRoot + File.separator
					+ "deet" + File.separator + jgt);
			// 确认拍照图片的宽高大小缩放倍数
			int widthx = bmpx.getWidth();
			int widthy = bmpx.getHeight();
			// One factor on both axes keeps the aspect ratio and makes the scaled height equal
			// zhaopiangaodu.
			float scaleWidth = (float) zhaopiangaodu / widthy;
			// 可能会有照片是长方形的，需要设定一下照片的放置位置
			// 如果完全是裁切了，则这个x轴恒为0，得不到想要的屏幕居中的放置效果
			if (widthy != widthx) {
				// Centres the scaled width. E.g. width 1080, zhaopiangaodu 862 and a photo of
				// 800×600 give scale 1.437 and x = 109 + (int)(−287.3)/2 = 109 − 143 = −34. The
				// 1149-px-wide photo then spans −34 to 1115 around x 540.
				zhaopianfangzhix = (screenWidth - zhaopiangaodu) / 2
						+ (int) ((widthy - widthx) * scaleWidth) / 2;
			}
			if (widthy == widthx)
				zhaopianfangzhix = (screenWidth - zhaopiangaodu) / 2;
			// 设置装载属性
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleWidth);
			// 创建新位图
			bmpx = Bitmap.createBitmap(bmpx, 0, 0, widthx, widthy, matrix, true);
			// These reads use the same shown item, so kandaoxuanchuwuji must already point at it.
			jijiequ = quchujijie();
			fuzhuangfenleiqu = quchufuzhuangfenlei();
			beizhu = quchubeizhu();
		}
	}

	// 起点坐标与终点坐标，依次为起点x，起点y，终点x，终点y；计算每步的移动量
	public void shedingyidongwu(int x1, int y1, int x2, int y2) {
		double z;
		int zhixianjuli;
		int xx = x1 - x2;
		int xy = y1 - y2;
		if (xx < 0) {
			xx = x2 - x1;
		}
		z = Math.sqrt(Math.pow(xy, 2) + Math.pow(xx, 2));// 直线距离
		zhixianjuli = (int) z;
		// The line is split into steps of about 35 px, truncated. E.g. (100, 1500) to (400, 20) is
		// 1510 px, giving 43 steps of (6, −34). Because the per-step division also truncates, the
		// icon ends at (358, 38).
		jibu = zhixianjuli / 35;
		donghuameibux = 0;
		xx = x2 - x1;
		xy = y2 - y1;
		donghuameibux = xx / jibu;
		donghuameibuy = xy / jibu;
	}

	/** 把数据写入SD卡上的[<fileName>]文件 */
	public static File writeData2SDCard(String path, String fileName,
			String data) {
		// Overwrites sdCardRoot/deet/fileName with data in the platform default charset. Failures
		// are printed and the File is still returned.
		FileOutputStream fos = null;
		File file = null;
		try {
			file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, fileName);
			fos = new FileOutputStream(file);
			fos.write(data.getBytes());
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	/**
	 * Same lookup and rebuild as quchufuzhuangfenlei(int), for the shown item
	 * xuanchuwu[kandaoxuanchuwuji]; fangzhitupian uses it.
	 */
	public static String quchufuzhuangfenlei() {
		String fzfl = "1";
		int jishu;
		try {

			File file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, "fuzhuangfenlei");
			FileInputStream in = new FileInputStream(file);
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			jishu = 1;
			while (st.hasMoreTokens()) {
				String nex = st.nextToken();
				if (xuanchuwu[kandaoxuanchuwuji] == jishu) {
					fzfl = nex;
					break;
				}
				jishu++;
			}

		} catch (Exception e) {
			jishu = 0;
			try {
				File file = new File(sdCardRoot + File.separator + "deet"
						+ File.separator, "beizhu");
				FileInputStream in = new FileInputStream(file);
				byte buffer[] = new byte[in.available()];
				in.read(buffer);
				in.close();
				String quanwen = new String(buffer);
				StringTokenizer st = new StringTokenizer(quanwen, "[");
				while (st.hasMoreTokens()) {
					st.nextToken();
					jishu++;
				}
			} catch (Exception ee) {
			}

			// 按备注条数重建默认记录
			if (jishu != 0) {
				String wv = "wufenlei";
				for (int ii = 0; ii < jishu - 1; ii++) {
					wv = wv + "[" + "wufenlei";
				}
				writeData2SDCard("deet", "fuzhuangfenlei", wv);
				fzfl = "wufenlei";
			}
		}
		return fzfl;
	}

	/**
	 * Like quchujijie(int) for the shown item, except that an empty jijie file gives 1000 instead
	 * of 4.
	 */
	public static int quchujijie() {
		int i = 0;
		String nex;
		int jishu;
		try {
			File file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, "jijie");
			FileInputStream in = new FileInputStream(file);
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			nex = "1000";
			jishu = 1;
			while (st.hasMoreTokens()) {
				nex = st.nextToken();
				if (xuanchuwu[kandaoxuanchuwuji] == jishu)
					break;
				jishu++;
			}
			i = Integer.parseInt(nex);
		} catch (Exception e) {
			jishu = 0;
			try {
				File file = new File(sdCardRoot + File.separator + "deet"
						+ File.separator, "beizhu");
				FileInputStream in = new FileInputStream(file);
				byte buffer[] = new byte[in.available()];
				in.read(buffer);
				in.close();
				String quanwen = new String(buffer);
				StringTokenizer st = new StringTokenizer(quanwen, "[");
				while (st.hasMoreTokens()) {
					nex = st.nextToken();
					jishu++;
				}
			} catch (Exception ee) {
			}

			// 按备注条数重建默认记录
			if (jishu != 0) {
				String wv = "1000";
				for (int ii = 0; ii < jishu - 1; ii++) {
					wv = wv + "[" + "1000";
				}
				writeData2SDCard("deet", "jijie", wv);
				i = 1000;
			}
		}

		return i;
	}

	/**
	 * Lists items by their weizhi record. For weifenlei it collects every item still marked dating
	 * (never classified, or reset) into xuanchuwu from index 0; deleted items are shanchu and left
	 * out.
	 */
	public void youjigebaobeile(String yaoganma) {
		String wenjianming = "1";// 操作的文件名
		String ziduan = "1";// 操作的字段名
		if (yaoganma.equals("weifenlei")) {
			wenjianming = "weizhi";
			ziduan = "dating";
		}
		xuanchuwugongji = 0;
		kandaoxuanchuwuji = 0;
		File file = null;
		try {
			file = new File(sdCardRoot + File.separator + "deet"
					+ File.separator, wenjianming);
		} catch (Exception e) {
			return;
		}
		try {

			FileInputStream in = new FileInputStream(file);
			byte buffer[] = new byte[in.available()];
			in.read(buffer);
			in.close();
			String quanwen = new String(buffer);
			StringTokenizer st = new StringTokenizer(quanwen, "[");
			int ai = 1;
			int i = 0;
			while (st.hasMoreTokens()) {
				String nex = st.nextToken();
				if (nex.equals(ziduan)) {
					xuanchuwu[i] = ai;// 把扫到的号码写入数组
					i++;
					xuanchuwugongji++;
				}
				ai++;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Lays out three stacked rows below the header, each yidang × 2/3 high, starting at yidang +
	 * 30. E.g. yidang 174 gives height 116 and tops 204, 320 and 436. The width leaves 2 × yidang
	 * on the right for the button grid.
	 */
	public void fenneirongqu() {
		neirongqugao = yidang * 2 / 3;
		neirongqukuan = screenWidth - yidang * 2;
		neirongqux[0] = 0;
		neirongqux[1] = 0;
		neirongqux[2] = 0;
		neirongquy[0] = yidang + 30;
		neirongquy[1] = neirongquy[0] + neirongqugao;
		neirongquy[2] = neirongquy[1] + neirongqugao;
	}

	/**
	 * Puts the 256-px flower back at the horizontal centre, a third of the way down.
	 */
	public void huaduoweizhifuyuan() {
		huaduoweizhix = screenWidth / 2 - 128;
		huaduoweizhiy = screenHeight / 3 - 128;
	}

	/**
	 * Layout sizes are computed before the view exists because the SampleView constructor scales
	 * bitmaps with yidang and neirongqugao. requestWindowFeature and the fullscreen flags come
	 * before setContentView, as Android requires.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels; // 屏幕宽度（像素）
		screenHeight = metric.heightPixels; // 屏幕高度（像素）
		// E.g. a 1920-px-high screen gives yidang 174 and a text height of 43.
		yidang = screenHeight / 11;
		zitigaodu = yidang / 4;
		fenneirongqu();
		// Photo height is what remains after five yidang and 188 px; 862 on a 1920-px screen.
		zhaopiangaodu = screenHeight - 188 - yidang * 5;
		fangzhitupian();// 方法中用到zhaopiangaodu变量
		for (int i = 0; i < 5; i++) {
			beixuanqu[i] = 1000;
			// Five yidang-wide slots from screenWidth/2 − 2 × yidang; e.g. width 1080 with yidang
			// 174 gives 192, 366, 540, 714 and 888.
			beixuanqux[i] = screenWidth / 2 - yidang * 2 + yidang * i;
		}
		super.onCreate(savedInstanceState);
		sampleview = new SampleView(this);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(sampleview);
		huaduoweizhix = screenWidth / 2 - 128;
		huaduoweizhiy = screenHeight / 3 - 128;
		tishi1 = "花朵进入注册";
		tishi2 = "花朵进入登陆";

		// Android requires a service intent to name a package or component, and setPackage
		// supplies the package.
		intentmusic.setPackage(getPackageName());
		this.startService(intentmusic);// 开启背景音乐
	}

	/**
	 * Only RESULT_OK moves to the main page, and its extras must then carry mingzi and mima. Any
	 * other result goes back to the flower page.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data)// 登录与注册页返回花朵页的接口
	{
		super.onActivityResult(requestCode, resultCode, data);// 调用父类的onActivityResult()方法
		switch (resultCode)// 判断返回码是那个组件的
		{
		case RESULT_OK:// 判断从登录与注册页返回是否成功
			Bundle bunde = data.getExtras();// 数据是使用Bundle封装的
			wumingzi = bunde.getString("mingzi");// 通过用户名的key值获取用户名的字符串
			zijimima = bunde.getString("mima");
			// The Donghua thread picks up state 2 on its next pass.
			jincheng = 2;
			break;
		default:
			jincheng = 1;// 没注册或登录就返回，回到花朵页
			break;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a back press exits, by killing the process. Other keys return
		// false and are not handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// 此次按返回键没跳页，执行退出软件
			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid);
			// 退出程序
			System.exit(0);
			this.stopService(intentmusic);
		}
		return false;
	}

	/**
	 * Implicit intent for the background music service started in onCreate.
	 */
	private Intent intentmusic = new Intent("com.angel.Android.MUSIC");

	public boolean onTouchEvent(MotionEvent event) {// 触屏事件
		switch (event.getAction()) // 获取触屏行为[ACTION_DOWN是按下,ACTION_MOVE拖移,ACTION_UP离开]
		{
		case MotionEvent.ACTION_DOWN:
			if (jincheng == 2) // 如果在主页面
			{
				int xjc1 = (int) event.getX();
				int yjc1 = (int) event.getY();
				// A press on a filled filter slot starts the hold countdown in the Donghua thread;
				// releasing before it reaches 15 keeps the slot.
				for (int i = 0; i < 5; i++) {
					if (beixuanqu[i] != 1000) {
						if (xjc1 > beixuanqux[i]
								&& xjc1 < beixuanqux[i] + yidang
								&& yjc1 > 20 && yjc1 < yidang + 20) {
							dianzhubeixuanqu = i;
							Toast toast = Toast.makeText(this, "长按可去除选择项！",
									Toast.LENGTH_SHORT);
							toast.show();
						}
					}
				}
				// Row 0 opens the registration activity with the filter state cleared.
				if (xjc1 > neirongqux[0]
						&& xjc1 < neirongqux[0] + neirongqukuan
						&& yjc1 > neirongquy[0]
						&& yjc1 < neirongquy[0] + neirongqugao) {// 内容登记区
					huanyuan();
					Intent intent = new Intent();// 创建Intent
					intent.setClass(this, dengjiActivity.class);// 制定去向
					startActivity(intent);
				}
				if (xuanchuwugongji != 0) {
					// Function icons are 128-px squares at x = (screenWidth − 256)/3 and twice
					// that plus 128, e.g. 274 and 676 on a 1080-px screen. In organise mode they
					// respond only when there are results to classify.
					if (neirongxuan == 1) {// 对内容功能区域探点
						if (xjc1 > (screenWidth - 256) / 3
								&& xjc1 < (screenWidth - 256) / 3 + 128
								&& yjc1 > yidang * 3 + 40
								&& yjc1 < yidang * 3 + 168) {
							muluxuan = 1;
							Toast toast = Toast
									.makeText(this, "根据季节给宝贝分类！",
											Toast.LENGTH_SHORT);
							toast.show();
						}
						if (xjc1 > (screenWidth - 256) / 3 * 2 + 128
								&& xjc1 < (screenWidth - 256) / 3 * 2 + 256
								&& yjc1 > yidang * 3 + 40
								&& yjc1 < yidang * 3 + 168) {
							muluxuan = 2;
							Toast toast = Toast.makeText(this,
									"根据服饰分类给宝贝分类！", Toast.LENGTH_SHORT);
							toast.show();
						}
					}
				}
				// In query mode the function icons respond even with no results, since choosing a
				// row is how a search starts.
				if (neirongxuan == 2) {
					if (xjc1 > (screenWidth - 256) / 3
							&& xjc1 < (screenWidth - 256) / 3 + 128
							&& yjc1 > yidang * 3 + 40
							&& yjc1 < yidang * 3 + 168) {
						muluxuan = 1;
						Toast toast = Toast.makeText(this, "从季节来筛选宝贝啊！",
								Toast.LENGTH_SHORT);
						toast.show();
					}
					if (xjc1 > (screenWidth - 256) / 3 * 2 + 128
							&& xjc1 < (screenWidth - 256) / 3 * 2 + 256
							&& yjc1 > yidang * 3 + 40
							&& yjc1 < yidang * 3 + 168) {
						muluxuan = 2;
						Toast toast = Toast.makeText(this, "从服饰分类来筛选宝贝啊！",
								Toast.LENGTH_SHORT);
						toast.show();
						downanx = 0;
					}
				}
				// Season icons are yidang wide with gap juli; e.g. width 1080 and yidang 174 give
				// juli 76 and icons at 76, 326, 576 and 826. In organise mode the chosen icon
				// flies to the season spot above the photo, and it is written to the shown item
				// when the animation ends.
				if (neirongxuan == 1) {
					if (muluxuan == 1) {
						int juli = (screenWidth - yidang * 4) / 5;
						if (xjc1 > juli
								&& xjc1 < juli + yidang
								&& yjc1 > screenHeight - yidang - 20
								&& yjc1 < screenHeight - 20) {
							yaodonghua = 1;
							yaodonghuaweizhix = juli;
							yaodonghuaweizhiy = screenHeight - yidang - 20;
							shedingyidongwu(juli, screenHeight - yidang - 20,
									yidong + zhaopianfangzhix, yidang * 3 + 168);
							Toast toast = Toast.makeText(this, "春秋季节！",
									Toast.LENGTH_SHORT);
							toast.show();
						}
						if (xjc1 > juli * 2 + yidang
								&& xjc1 < juli * 2 + yidang * 2
								&& yjc1 > screenHeight - yidang - 20
								&& yjc1 < screenHeight - 20) {
							yaodonghua = 2;
							yaodonghuaweizhix = juli * 2 + yidang * 1;
							yaodonghuaweizhiy = screenHeight - yidang - 20;
							shedingyidongwu(juli * 2 + yidang * 1,
									screenHeight - yidang - 20, yidong
											+ zhaopianfangzhix, yidang * 3 + 168);
							Toast toast = Toast.makeText(this, "夏天季节！",
									Toast.LENGTH_SHORT);
							toast.show();
						}
						if (xjc1 > juli * 3 + yidang * 2
								&& xjc1 < juli * 3 + yidang * 3
								&& yjc1 > screenHeight - yidang - 20
								&& yjc1 < screenHeight - 20) {
							yaodonghua = 3;
							yaodonghuaweizhix = juli * 3 + yidang * 2;
							yaodonghuaweizhiy = screenHeight - yidang - 20;
							shedingyidongwu(juli * 3 + yidang * 2,
									screenHeight - yidang - 20, yidong
											+ zhaopianfangzhix, yidang * 3 + 168);
							Toast toast = Toast.makeText(this, "冬天季节！",
									Toast.LENGTH_SHORT);
							toast.show();
						}
						if (xjc1 > juli * 4 + yidang * 3
								&& xjc1 < juli * 4 + yidang * 4
								&& yjc1 > screenHeight - yidang - 20
								&& yjc1 < screenHeight - 20) {
							yaodonghua = 4;
							yaodonghuaweizhix = juli * 4 + yidang * 3;
							yaodonghuaweizhiy = screenHeight - yidang - 20;
							shedingyidongwu(juli * 4 + yidang * 3,
									screenHeight - yidang - 20, yidong
											+ zhaopianfangzhix, yidang * 3 + 168);
							Toast toast = Toast.makeText(this, "全季节！",
									Toast.LENGTH_SHORT);
							toast.show();
						}
					}
				}
				// In query mode the icon flies to the first slot that is empty or holds a season,
				// the slot the Donghua thread also picks at the end, and the results are filtered
				// at once.
				if (neirongxuan == 2 && muluxuan == 1) {
					// 查询时点中季节，季节图标移入备选区并重新筛选
					int i;
					int juli = (screenWidth - yidang * 4) / 5;
					int beixuanqunage = 0;
					for (i = 0; i < 5; i++) {
						if (beixuanqu[i] == 1000
								|| (beixuanqu[i] > 0 && beixuanqu[i] < 5)) {
							beixuanqunage = i;
							break;
						}
					}
					if (xjc1 > juli
							&& xjc1 < juli + yidang
							&& yjc1 > screenHeight - yidang - 20
							&& yjc1 < screenHeight - 20) {
						yaodonghua = 1001;
						yaodonghuaweizhix = juli;
						yaodonghuaweizhiy = screenHeight - yidang - 20;
						shedingyidongwu(juli, screenHeight - yidang - 20,
								beixuanqux[beixuanqunage], 20);
						Toast toast = Toast.makeText(this, "春秋季节！",
								Toast.LENGTH_SHORT);
						toast.show();
						youjigebaobeile("jijie", 1);
						fangzhitupian();
					}
					if (xjc1 > juli * 2 + yidang
							&& xjc1 < juli * 2 + yidang * 2
							&& yjc1 > screenHeight - yidang - 20
							&& yjc1 < screenHeight - 20) {
						yaodonghua = 1002;
						yaodonghuaweizhix = juli * 2 + yidang * 1;
						yaodonghuaweizhiy = screenHeight - yidang - 20;
						shedingyidongwu(juli * 2 + yidang * 1,
								screenHeight - yidang - 20,
								beixuanqux[beixuanqunage], 20);
						Toast toast = Toast.makeText(this, "夏天季节！",
								Toast.LENGTH_SHORT);
						toast.show();
						youjigebaobeile("jijie", 2);
						fangzhitupian();
					}
					if (xjc1 > juli * 3 + yidang * 2
							&& xjc1 < juli * 3 + yidang * 3
							&& yjc1 > screenHeight - yidang - 20
							&& yjc1 < screenHeight - 20) {
						yaodonghua = 1003;
						yaodonghuaweizhix = juli * 3 + yidang * 2;
						yaodonghuaweizhiy = screenHeight - yidang - 20;
						shedingyidongwu(juli * 3 + yidang * 2,
								screenHeight - yidang - 20,
								beixuanqux[beixuanqunage], 20);
						Toast toast = Toast.makeText(this, "冬天季节！",
								Toast.LENGTH_SHORT);
						toast.show();
						youjigebaobeile("jijie", 3);
						fangzhitupian();
					}
					if (xjc1 > juli * 4 + yidang * 3
							&& xjc1 < juli * 4 + yidang * 4
							&& yjc1 > screenHeight - yidang - 20
							&& yjc1 < screenHeight - 20) {
						yaodonghua = 1004;
						yaodonghuaweizhix = juli * 4 + yidang * 3;
						yaodonghuaweizhiy = screenHeight - yidang - 20;
						shedingyidongwu(juli * 4 + yidang * 3,
								screenHeight - yidang - 20,
								beixuanqux[beixuanqunage], 20);
						Toast toast = Toast.makeText(this, "全季节！",
								Toast.LENGTH_SHORT);
						toast.show();
						youjigebaobeile("jijie", 4);
						fangzhitupian();
					}
				}
				// 整理时的服饰分类，点中底下那排服饰
				if (neirongxuan == 1) {
					if (muluxuan == 2) {
						// Any press in the bottom row starts a horizontal drag of the 12-icon row;
						// the stored offset is touch x minus the current scroll.
						if (xjc1 > 1 && xjc1 < screenWidth
								&& yjc1 > screenHeight - 20 - yidang
								&& yjc1 < screenHeight - 20) {
							shifoudianzhongtu = 2;// 按到了底下那排了
						}
						if (shifoudianzhongtu == 2) {
							pingmudianxiaweizhix = xjc1 - downanx;
							pingmudianxiaweizhiy = yjc1 - downanx;
						}
						int juli = (screenWidth - yidang * 4) / 5;
						// Icon i starts at juli(1+i) + yidang·i + downanx and is yidang wide. A
						// hit records i and starts the press timer; ACTION_UP acts on it only if
						// the press ends before the Donghua thread clears it.
						for (int i = 0; i < 12; i++) {
							if (xjc1 > juli * (1 + i) + yidang * i + downanx
									&& xjc1 < juli * (1 + i) + yidang
											* (1 + i) + downanx
									&& yjc1 > screenHeight - yidang - 20
									&& yjc1 < screenHeight - 20) {
								// 此时要点中了某一个饰品。
								fuzhuangfenleidianzhong = i;
								jishi = 1;// 处理此事件的秒表开启
							}
						}
					}
				}
				// 查询时的服饰分类，点中底下那排服饰
				if (neirongxuan == 2) {
					// Same hit test in query mode; ACTION_UP then sends the category into the
					// filter bar instead of classifying the item.
					if (muluxuan == 2) {
						if (xjc1 > 1 && xjc1 < screenWidth
								&& yjc1 > screenHeight - 20 - yidang
								&& yjc1 < screenHeight - 20) {
							shifoudianzhongtu = 2;// 按到了底下那排了
						}
						if (shifoudianzhongtu == 2) {
							pingmudianxiaweizhix = xjc1 - downanx;
							pingmudianxiaweizhiy = yjc1 - downanx;
						}
						int juli = (screenWidth - yidang * 4) / 5;
						for (int i = 0; i < 12; i++) {
							if (xjc1 > juli * (1 + i) + yidang * i + downanx
									&& xjc1 < juli * (1 + i) + yidang
											* (1 + i) + downanx
									&& yjc1 > screenHeight - 20 - yidang
									&& yjc1 < screenHeight - 20) {
								// 此时要点中了某一个饰品。
								fuzhuangfenleidianzhong = i;
								jishi = 1;// 处理此事件的秒表开启
							}
						}
					}
				}
				// Row 1 lists unclassified items for sorting.
				if (xjc1 > neirongqux[1]
						&& xjc1 < neirongqux[1] + neirongqukuan
						&& yjc1 > neirongquy[1]
						&& yjc1 < neirongquy[1] + neirongqugao) {// 内容整理区
					huanyuan();
					neirongxuan = 1;
					Toast toast = Toast.makeText(this, "还没有进行分类的宝贝！",
							Toast.LENGTH_SHORT);
					toast.show();
					youjigebaobeile("weifenlei");
					fangzhitupian();
				}
				// Row 2 switches to query mode with an empty filter bar and no results until a
				// season or category is chosen.
				if (xjc1 > neirongqux[2]
						&& xjc1 < neirongqux[2] + neirongqukuan
						&& yjc1 > neirongquy[2]
						&& yjc1 < neirongquy[2] + neirongqugao) {// 内容查询区
					huanyuan();
					neirongxuan = 2;
					Toast toast = Toast.makeText(this, "对已分类宝贝查询！",
							Toast.LENGTH_SHORT);
					toast.show();
				}
				// XIAOQU 此小区为主页面，选择点中退出键，执行退出程序
				if (xjc1 > screenWidth - yidang && xjc1 < screenWidth
						&& yjc1 > yidang + 30 && yjc1 < yidang * 2 + 30) {
					// The exit button is the yidang square at the right edge of the second header
					// band.
					int pid = android.os.Process.myPid();
					android.os.Process.killProcess(pid);
					// 退出程序
					System.exit(0);
					this.stopService(intentmusic);
				}
				// XIAOQU 此小区为主页面，处理删除键、重新设定键和照片的点中
				if (xuanchuwugongji != 0) {
					if (jincheng == 2) {
						int shifouanzhushanchu = 0;
						if (xuanchuwugongji != 0) {
							// Delete needs two consecutive presses on the button. The first only
							// shows a warning. The second removes the shown item from the results
							// and marks it shanchu in all four record files. A press anywhere else
							// clears the count.
							if (xjc1 > screenWidth - yidang * 2
									&& xjc1 < screenWidth - yidang
									&& yjc1 > yidang * 2 + 30
									&& yjc1 < yidang * 3 + 30) {
								shifouanzhushanchu = 1;
								if (shanchuanjici == 1) {
									shanchuanjici = 2;
									int shinage = xuanchuwu[kandaoxuanchuwuji];
									// Shifts later results left over the deleted one. The index
									// then steps back so the previous item is shown, clamped at 0;
									// e.g. deleting item 0 of 3 shows the new item 0.
									for (int i = kandaoxuanchuwuji; i < xuanchuwugongji; i++) {
										xuanchuwu[i] = xuanchuwu[i + 1];
									}
									xuanchuwugongji--;
									kandaoxuanchuwuji--;
									jijiequ = 0;
									fuzhuangfenleiqu = "1";
									shanchuwupin(shinage, "beizhu");
									shanchuwupin(shinage, "weizhi");
									shanchuwupin(shinage, "jijie");
									shanchuwupin(shinage, "fuzhuangfenlei");
									if (kandaoxuanchuwuji < 0)
										kandaoxuanchuwuji = 0;
									fangzhitupian();// 设置照片
								}
								if (shanchuanjici == 0) {
									shanchuanjici = 1;
									Toast toast = Toast.makeText(this,
											"再按一次删除将删除此宝贝！", Toast.LENGTH_SHORT);
									toast.show();
								}
							}
						}
						// Also resets after a completed delete, so a third press starts a new
						// warning.
						if (shifouanzhushanchu == 0 || shanchuanjici == 2)
							shanchuanjici = 0;
						int shifouanzhuchongshe = 0;
						if (xuanchuwugongji != 0) {
							// Reset also needs two presses. It restores weizhi dating, jijie 1000
							// and fuzhuangfenlei wufenlei for the shown item, keeps its note,
							// removes it from the current results and shows the first result.
							if (xjc1 > screenWidth - yidang * 2
									&& xjc1 < screenWidth - yidang
									&& yjc1 > yidang + 30
									&& yjc1 < yidang * 2 + 30) {
								shifouanzhuchongshe = 1;
								if (chongsheanjici == 1) {
									chongsheanjici = 2;
									int shinage = xuanchuwu[kandaoxuanchuwuji];
									for (int i = kandaoxuanchuwuji; i < xuanchuwugongji; i++) {
										xuanchuwu[i] = xuanchuwu[i + 1];
									}
									xuanchuwugongji--;
									jijiequ = 0;
									fuzhuangfenleiqu = "1";
									chongshewupin(shinage, "weizhi");
									chongshewupin(shinage, "jijie");
									chongshewupin(shinage, "fuzhuangfenlei");
									// 重设后从第一个宝贝看起
									kandaoxuanchuwuji = 0;
									fangzhitupian();// 设置照片
								}
								if (chongsheanjici == 0) {
									chongsheanjici = 1;
									Toast toast = Toast.makeText(this,
											"再按一次将重新设定此宝贝！", Toast.LENGTH_SHORT);
									toast.show();
								}
							}
						}
						if (shifouanzhuchongshe == 0 || chongsheanjici == 2)
							chongsheanjici = 0;
						// A press on the photo starts a swipe; the offset keeps the photo under
						// the finger during ACTION_MOVE.
						if (xjc1 > zhaopianfangzhix
								&& xjc1 < zhaopianfangzhix + zhaopiangaodu
								&& yjc1 > yidang * 4 + 168
								&& yjc1 < yidang * 4 + 168 + zhaopiangaodu) {// 寻找探测图的点中
							shifoudianzhongtu = 1;
						}
						if (shifoudianzhongtu == 1) {
							pingmudianxiaweizhix = xjc1 - yidong;
						}
					}
				}
			}

			// Login page: records where inside the 256-px flower box the press landed, and grabs
			// the flower only if the press is inside that box.
			if (jincheng == 1) {// 如果在第二个页面执行登陆操作
				int xjc1 = (int) event.getX(); // 获取触屏位置并赋予x
				int yjc1 = (int) event.getY();
				pingmudianxiaweizhix = xjc1 - huaduoweizhix;
				pingmudianxiaweizhiy = yjc1 - huaduoweizhiy;
				// 此坐标为相对坐标，相对于当前点击图移动至
				if (xjc1 > huaduoweizhix && xjc1 < huaduoweizhix + 256
						&& yjc1 > huaduoweizhiy
						&& yjc1 < huaduoweizhiy + 256) {
					guanzhu = "huaduo";
				}
			}
			if (jincheng == 0) {// 第一页代码
				// 每次进入程序都会进入到引导页，读取本地用户文件判断是否注册过，如果注册过，则显示点击登陆。
				// 如果未曾注册则显示点击注册。
				shifouyizhucele = 1;
				// The yonghu file in app storage holds "["-separated tokens in pairs. The first of
				// each pair becomes wumingzi, so the last pair wins. A missing file, or an odd
				// token count that makes the second nextToken throw, counts as not registered.
				File file = null;
				try {
					file = new File(getFilesDir(), "yonghu");
					FileInputStream in = new FileInputStream(file);
					byte buffer[] = new byte[in.available()];
					in.read(buffer);
					in.close();
					String quanwen = new String(buffer);
					StringTokenizer st = new StringTokenizer(quanwen, "[");
					while (st.hasMoreTokens()) {
						wumingzi = st.nextToken();
						st.nextToken();
					}
				} catch (Exception e) {
					shifouyizhucele = 0;
				}
				jincheng = 1;// 引导页到花朵页的界面过渡清屏。
				// Only this branch starts the thread, and jincheng leaves 0 just above, so one
				// thread runs per process.
				donghua = new Donghua();
				donghua.start();// 在这里启动了线程
				sampleview.postInvalidate();// 请求重绘

			}
			break;

		case MotionEvent.ACTION_UP:

			if (jincheng == 1) {
				guanzhu = "1";
			}
			int i;

			// 主页面内容区的点中复原

			int juli = (screenWidth - yidang * 4) / 5;// 间距
			// fuzhuangfenleidianzhong still holds a clothing index only if the press ended before
			// the Donghua thread cleared it. Query mode flies the icon to the first empty or
			// category slot and filters at once. Organise mode flies it to the category spot,
			// yidang right of the season spot; the category is written when the animation ends.
			if (fuzhuangfenleidianzhong != 20) {
				if (neirongxuan == 2) {
					int beixuanqunage = 0;
					for (i = 0; i < 5; i++) {
						if (beixuanqu[i] == 1000
								|| (beixuanqu[i] > 4 && beixuanqu[i] < 17)) {
							beixuanqunage = i;
							break;
						}
					}
					for (i = 0; i < 12; i++) {
						if (fuzhuangfenleidianzhong == i) {
							yaodonghua = 1005 + i;// 重力换区动画
							yaodonghuaweizhix = juli * (1 + i) + yidang * i
									+ downanx;
							yaodonghuaweizhiy = screenHeight - yidang - 20;
							shedingyidongwu(juli * (1 + i) + yidang * i
									+ downanx, screenHeight - yidang - 20,
									beixuanqux[beixuanqunage], 20);
							youjigebaobeile("fuzhuangfenlei", 5 + i);
							fangzhitupian();
						}
					}
				}
				if (neirongxuan == 1) {
					for (i = 0; i < 12; i++) {
						if (fuzhuangfenleidianzhong == i) {
							yaodonghua = 5 + i;// 重力换区动画
							yaodonghuaweizhix = juli * (1 + i) + yidang * i
									+ downanx;
							yaodonghuaweizhiy = screenHeight - yidang - 20;
							shedingyidongwu(juli * (1 + i) + yidang * i
									+ downanx, screenHeight - 20 - yidang,
									yidong + zhaopianfangzhix + yidang,
									yidang * 3 + 168);
							Toast toast = Toast.makeText(this,
									fuzhuangleiming[i], Toast.LENGTH_SHORT);
							toast.show();
							jishi = 0;// 关闭此事件的秒表
							fuzhuangfenleidianzhong = 20;
						}
					}
				}
			}
			// Every release ends press timers, drags, swipes and slot holds.
			jishi = 0;// 关闭此事件的秒表
			fuzhuangfenleidianzhong = 20;
			shifoudianzhongtu = 0;
			yidong = 0;
			dianzhubeixuanqu = 100;
			beixuanqujishi = 0;
			break;

		case MotionEvent.ACTION_MOVE:
			if (jincheng == 1) {
				if (guanzhu.equals("huaduo")) {
					// The flower follows the finger and is clamped so its 256-px box stays on
					// screen.
					huaduoweizhix = (int) event.getX() - pingmudianxiaweizhix;
					if (huaduoweizhix < 0)
						huaduoweizhix = 0;
					if (huaduoweizhix > screenWidth - 256)
						huaduoweizhix = screenWidth - 256;
					huaduoweizhiy = (int) event.getY() - pingmudianxiaweizhiy;
					if (huaduoweizhiy < 0)
						huaduoweizhiy = 0;
					if (huaduoweizhiy > screenHeight - 256)
						huaduoweizhiy = screenHeight - 256;
					// The flower's centre must enter a 200 × 100 box around x = screenWidth/2.
					// That box is centred at y = screenHeight − 480 when not registered and
					// screenHeight − 180 when registered, near the hint text at − 500 or − 200.
					// State 15 then stops further drags and the rotation until onActivityResult.
					int xh = huaduoweizhix + 128;
					int yh = huaduoweizhiy + 128;
					if (shifouyizhucele == 0) {
						if (xh > screenWidth / 2 - 100
								&& xh < screenWidth / 2 + 100
								&& yh > screenHeight - 530
								&& yh < screenHeight - 430) {
							Intent intent = new Intent();// 创建Intent
							intent.setClass(this, zhuceActivity.class);// 制定去向
							huaduoweizhifuyuan();
							startActivityForResult(intent, 1550);
							jincheng = 15;
						}
					}
					if (shifouyizhucele == 1) {
						if (xh > screenWidth / 2 - 100
								&& xh < screenWidth / 2 + 100
								&& yh > screenHeight - 230
								&& yh < screenHeight - 130) {
							Intent intent = new Intent();// 创建Intent
							intent.setClass(this, dengluActivity.class);// 制定去向
							huaduoweizhifuyuan();
							startActivityForResult(intent, 1550);
							jincheng = 15;
						}
					}
				}
			}

			// 拖动底下那排服饰时横向滑动
			if (shifoudianzhongtu == 2) {
				// Scroll is clamped between 0 and the point where the twelfth icon's right edge
				// meets the screen edge. E.g. juli 76, yidang 174 and width 1080 give a minimum of
				// 1080 − 3000 = −1920.
				downanx = (int) event.getX() - pingmudianxiaweizhix;
				if (downanx > 0)
					downanx = 0;
				juli = (screenWidth - yidang * 4) / 5;// 间距
				if (downanx + juli * 12 + yidang * 12 < screenWidth)
					downanx = screenWidth - juli * 12 - yidang * 12;

			}
			if (shifoudianzhongtu == 1) {
				yidong = (int) event.getX() - pingmudianxiaweizhix;
				// Dragging left past three fifths of the photo height (516 px for 862) shows the
				// next result. Dragging right until the offset exceeds screenWidth − 500 shows the
				// previous one. Each change ends the swipe until the next press.
				int yuzhi = zhaopiangaodu / 5 * 3;
				if (yidong + yuzhi < 0 && kandaoxuanchuwuji < xuanchuwugongji - 1) {
					kandaoxuanchuwuji++;
					yidong = 0;
					fangzhitupian();// 设置照片
					shifoudianzhongtu = 0;
				}
				if (yidong + 500 > screenWidth && kandaoxuanchuwuji >= 1) {
					kandaoxuanchuwuji--;
					yidong = 0;
					fangzhitupian();// 设置照片
					shifoudianzhongtu = 0;
				}
			}

			break;

		}
		return super.onTouchEvent(event); // 返回此触屏事件
	}

	/**
	 * Draws every screen from the activity's static fields; it keeps no fields of its own.
	 */
	private static class SampleView extends View { // 内部类,视图的类
		/**
		 * Decodes all drawables into the shared static bitmaps and scales them once. It reads
		 * yidang and neirongqugao, so onCreate computes them before constructing the view.
		 */
		public SampleView(Context context) { // 视图的构造函数
			super(context); // 调用父类的构造函数
			setFocusable(true);// 启用视图的触摸
			InputStream ain;
			ain = context.getResources().openRawResource(R.drawable.aa);
			aBitmap = BitmapFactory.decodeStream(ain);
			bangzhuBitmap = BitmapFactory.decodeStream(context.getResources()
					.openRawResource(R.drawable.bangzhu));
			shanchuBitmap = BitmapFactory.decodeStream(context.getResources()
					.openRawResource(R.drawable.shanchu));
			chongxinshedingBitmap = BitmapFactory.decodeStream(context
					.getResources()
					.openRawResource(R.drawable.chongxinsheding));
			ain = context.getResources().openRawResource(R.drawable.maozi);
			fuzhuangBitmap[0] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.lingdai);
			fuzhuangBitmap[1] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.weijin);
			fuzhuangBitmap[2] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.neiyi);
			fuzhuangBitmap[3] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.txue);
			fuzhuangBitmap[4] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.chengyi);
			fuzhuangBitmap[5] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.maoyi);
			fuzhuangBitmap[6] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.waitao);
			fuzhuangBitmap[7] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.shipin);
			fuzhuangBitmap[8] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.kuzi);
			fuzhuangBitmap[9] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.qunzi);
			fuzhuangBitmap[10] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.xiezi);
			fuzhuangBitmap[11] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.chunqiu);
			jijieBitmap[0] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.xiatian);
			jijieBitmap[1] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.dongtian);
			jijieBitmap[2] = BitmapFactory.decodeStream(ain);
			ain = context.getResources().openRawResource(R.drawable.quanji);
			jijieBitmap[3] = BitmapFactory.decodeStream(ain);
			zhengliBitmap = BitmapFactory.decodeStream(context.getResources()
					.openRawResource(R.drawable.zhengli));
			huahuiBitmap = BitmapFactory.decodeStream(context.getResources()
					.openRawResource(R.drawable.huaduo));
			dengjiBitmap = BitmapFactory.decodeStream(context.getResources()
					.openRawResource(R.drawable.dengji));
			xuanjijieBitmap = BitmapFactory.decodeStream(context.getResources()
					.openRawResource(R.drawable.xuanjijie));
			fuzhuangfenleiBitmap = BitmapFactory.decodeStream(context
					.getResources()
					.openRawResource(R.drawable.fuzhuangfenlei));
			tuichuBitmap = BitmapFactory.decodeStream(context.getResources()
					.openRawResource(R.drawable.tuichu));
			sousuoBitmap = BitmapFactory.decodeStream(context.getResources()
					.openRawResource(R.drawable.sousuo));
			hulianwangBitmap = BitmapFactory.decodeStream(context
					.getResources().openRawResource(R.drawable.hulianwang));

			// The exit, delete, reset and help bitmaps are all cut and scaled with the exit
			// bitmap's width, height and matrix, to yidang − yidang/3 square; e.g. 116 px for
			// yidang 174.
			int width = tuichuBitmap.getWidth();
			int height = tuichuBitmap.getHeight();
			int newHeight = yidang - yidang / 3;
			float scaleWidth = ((float) newHeight) / width;
			float scaleHeight = ((float) newHeight) / height;
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			tuichuBitmap = Bitmap.createBitmap(tuichuBitmap, 0, 0, width,
					height, matrix, true);
			shanchuBitmap = Bitmap.createBitmap(shanchuBitmap, 0, 0, width,
					height, matrix, true);
			chongxinshedingBitmap = Bitmap.createBitmap(
					chongxinshedingBitmap, 0, 0, width, height, matrix, true);
			bangzhuBitmap = Bitmap.createBitmap(bangzhuBitmap, 0, 0, width,
					height, matrix, true);
			width = dengjiBitmap.getWidth();
			height = dengjiBitmap.getHeight();
			// Register and organise icons become neirongqugao − 10 square, so they fit their row
			// with the 5-px top margin used in onDraw.
			newHeight = neirongqugao - 10;
			scaleWidth = ((float) newHeight) / width;
			scaleHeight = ((float) newHeight) / height;
			Matrix matrix2 = new Matrix();
			matrix2.postScale(scaleWidth, scaleHeight);
			dengjiBitmap = Bitmap.createBitmap(dengjiBitmap, 0, 0, width,
					height, matrix2, true);
			width = zhengliBitmap.getWidth();
			height = zhengliBitmap.getHeight();
			scaleWidth = ((float) newHeight) / width;
			scaleHeight = ((float) newHeight) / height;
			Matrix matrix3 = new Matrix();
			matrix3.postScale(scaleWidth, scaleHeight);
			zhengliBitmap = Bitmap.createBitmap(zhengliBitmap, 0, 0, width,
					height, matrix3, true);

			width = sousuoBitmap.getWidth();
			height = sousuoBitmap.getHeight();
			// The search icon keeps its aspect ratio and is scaled to the same height.
			scaleHeight = ((float) newHeight) / height;
			scaleWidth = scaleHeight;
			Matrix matrix4 = new Matrix();
			matrix4.postScale(scaleWidth, scaleHeight);
			sousuoBitmap = Bitmap.createBitmap(sousuoBitmap, 0, 0, width,
					height, matrix4, true);

			// Function icons: a 256 × 256 source at half scale gives the 128-px squares that
			// onTouchEvent hit-tests.
			scaleHeight = 0.5f;
			scaleWidth = scaleHeight;
			Matrix matrix5 = new Matrix();
			matrix5.postScale(scaleWidth, scaleHeight);
			fuzhuangfenleiBitmap = Bitmap.createBitmap(fuzhuangfenleiBitmap, 0,
					0, 256, 256, matrix5, true);
			xuanjijieBitmap = Bitmap.createBitmap(xuanjijieBitmap, 0, 0, 256,
					256, matrix5, true);
			// Season and clothing icons: a 256 × 256 source scaled to a yidang square, the size of
			// the slot, row and animation hit boxes.
			scaleWidth = ((float) yidang / 256);
			Matrix matrix6 = new Matrix();
			matrix6.postScale(scaleWidth, scaleWidth);
			for (int i = 0; i < 4; i++) {
				jijieBitmap[i] = Bitmap.createBitmap(jijieBitmap[i], 0, 0, 256,
						256, matrix6, true);
			}
			for (int i = 0; i < 12; i++) {
				fuzhuangBitmap[i] = Bitmap.createBitmap(fuzhuangBitmap[i], 0,
						0, 256, 256, matrix6, true);
			}
		}

		/**
		 * Paints according to jincheng. A new Paint is made on each call, and on the login page a
		 * rotated copy of the flower is built every frame from huaduojiaodu.
		 */
		@SuppressLint("DrawAllocation")
		protected void onDraw(Canvas canvas) {
			Paint p = new Paint();
			p.setTextSize(zitigaodu);
			if (jincheng == 0) {
				canvas.drawBitmap(aBitmap, screenWidth / 2 - 500,
						screenHeight / 2 - 290, p);
			}
			if (jincheng == 15) {
				this.setBackgroundColor(Color.WHITE);
			}
			if (jincheng == 1) {// 注册登录页
				this.setBackgroundColor(Color.parseColor("#7BAAB4"));
				p.setColor(Color.WHITE);
				if (shifouyizhucele == 0) {
					canvas.drawText(tishi1, screenWidth / 2 - zitigaodu * 3,
							screenHeight - 500, p);
				}
				if (shifouyizhucele == 1) {
					canvas.drawText(tishi2, screenWidth / 2 - zitigaodu * 3,
							screenHeight - 200, p);
				}
				p.setColor(Color.BLACK);
				p.setTextSize(30);
				Matrix matrix = new Matrix();
				matrix.postRotate(huaduojiaodu);
				Bitmap resizedBitmap = Bitmap.createBitmap(huahuiBitmap, 0, 0,
						256, 256, matrix, true);
				canvas.drawBitmap(resizedBitmap, huaduoweizhix, huaduoweizhiy, p);
			}
			// Main page: the header band with the filter pill, the button grid, three content
			// rows, the function icons, the photo area and the season or clothing row, all placed
			// in multiples of yidang.
			if (jincheng == 2) {
				this.setBackgroundColor(Color.BLACK);
				p.setColor(Color.parseColor("#48434A"));
				// 头部的色块
				canvas.drawRect(0, 0, screenWidth, yidang + 30, p);
				// 底部的色块
				canvas.drawRect(0, yidang * 3 + 168, screenWidth, yidang * 4
						+ 168 + zhaopiangaodu, p);
				// 菜单的色块
				canvas.drawRect(0, screenHeight - 20, screenWidth,
						screenHeight, p);

				// 头部圆点
				p.setColor(Color.BLACK);
				p.setAntiAlias(true);
				// Two circles of radius yidang/2 joined by a rectangle form the pill behind the
				// filter slots, spanning screenWidth/2 ± 1.5 yidang.
				canvas.drawCircle(screenWidth / 2 - yidang / 2 * 3,
						yidang / 2 + 20, yidang / 2, p);
				canvas.drawCircle(screenWidth / 2 + yidang / 2 * 3,
						yidang / 2 + 20, yidang / 2, p);
				canvas.drawRect(screenWidth / 2 - yidang / 2 * 3, 20,
						screenWidth / 2 + yidang / 2 * 3, yidang + 20, p);
				p.setColor(Color.parseColor("#CCCCCC")); // 设置画笔的颜色,R（红色）G（绿色）B（蓝色）
				canvas.drawLine(0, yidang + 30, screenWidth, yidang + 30, p);
				canvas.drawLine(0, yidang * 3 + 30, screenWidth,
						yidang * 3 + 30, p);
				canvas.drawLine(0, yidang * 3 + 40, screenWidth,
						yidang * 3 + 40, p);
				canvas.drawLine(screenWidth - yidang * 2, yidang + 30,
						screenWidth - yidang * 2, yidang * 3 + 40, p);
				p.setColor(Color.WHITE);
				canvas.drawLine(0, yidang * 3 + 168, screenWidth, yidang * 3
						+ 168, p);
				canvas.drawLine(0, yidang * 3 + 168 + yidang / 2, screenWidth,
						yidang * 3 + 168 + yidang / 2, p);
				canvas.drawLine(0, screenHeight - yidang - 20 - yidang / 2,
						screenWidth, screenHeight - yidang - 20 - yidang / 2,
						p);
				canvas.drawLine(0, screenHeight - yidang - 20, screenWidth,
						screenHeight - yidang - 20, p);

				p.setColor(Color.parseColor("#4C96B3"));
				canvas.drawRect(screenWidth - yidang, yidang + 32, screenWidth,
						yidang * 2 + 30, p);
				p.setColor(Color.parseColor("#ED8443"));
				canvas.drawRect(screenWidth - yidang * 2, yidang * 2 + 30,
						screenWidth - yidang, yidang * 3 + 28, p);
				canvas.drawBitmap(tuichuBitmap, screenWidth - yidang + yidang
						/ 6, yidang + 30 + yidang / 6, p);
				canvas.drawBitmap(shanchuBitmap, screenWidth - yidang * 2
						+ yidang / 6, yidang * 2 + 30 + yidang / 6, p);
				canvas.drawBitmap(chongxinshedingBitmap, screenWidth - yidang
						* 2 + yidang / 6, yidang + 30 + yidang / 6, p);
				canvas.drawBitmap(bangzhuBitmap, screenWidth - yidang + yidang
						/ 6, yidang * 2 + 30 + yidang / 6, p);
				p.setColor(Color.parseColor("#333333"));
				// Highlights the row of the active mode: row 1 for organise, row 2 for query.
				if (neirongxuan == 1) {
					canvas.drawRect(1, neirongquy[1], screenWidth - (yidang * 2 + 1), neirongquy[2],
							p);
				}
				if (neirongxuan == 2) {
					canvas.drawRect(1, neirongquy[2], screenWidth - (yidang * 2 + 1),
							neirongquy[2] + neirongqugao, p);
				}
				p.setColor(Color.WHITE);
				p.setTextSize(zitigaodu);
				canvas.drawBitmap(dengjiBitmap, neirongqux[0] + 20,
						neirongquy[0] + 5, p);
				canvas.drawText("登记", neirongqux[0] + 80 + neirongqugao,
						neirongquy[0] + neirongqugao / 2 + zitigaodu / 2, p);
				canvas.drawBitmap(zhengliBitmap, neirongqux[1] + 20,
						neirongquy[1] + 5, p);
				canvas.drawText("宝贝整理", neirongqux[1] + 80 + neirongqugao,
						neirongquy[1] + neirongqugao / 2 + zitigaodu / 2, p);
				canvas.drawBitmap(sousuoBitmap, neirongqux[2] + 20,
						neirongquy[2] + 5, p);
				canvas.drawText("查询宝贝", neirongqux[2] + 80 + neirongqugao,
						neirongquy[2] + neirongqugao / 2 + zitigaodu / 2, p);
				// Slot codes 1–4 draw jijieBitmap[code − 1] and codes 5–16 draw
				// fuzhuangBitmap[code − 5]; empty slots draw nothing.
				for (int ii = 0; ii < 5; ii++) {
					if (beixuanqu[ii] != 1000) {
						for (int ifx = 1; ifx < 5; ifx++) {
							if (beixuanqu[ii] == ifx) {
								canvas.drawBitmap(jijieBitmap[ifx - 1],
										beixuanqux[ii], 20, p);
							}
						}
						for (int ifx = 0; ifx < 12; ifx++) {
							if (beixuanqu[ii] == ifx + 5) {
								canvas.drawBitmap(fuzhuangBitmap[ifx],
										beixuanqux[ii], 20, p);
							}
						}
					}
				}
				if (xuanchuwugongji != 0) {
					// 绘制照片和备注
					canvas.drawBitmap(bmpx, yidong + zhaopianfangzhix, yidang
							* 3 + 168 + yidang / 2, p);
					// The note starts at the photo's left edge but never left of x = 0.
					int linshi = yidong + zhaopianfangzhix;
					if (linshi < 0)
						linshi = 0;
					canvas.drawText(beizhu, linshi, screenHeight + zitigaodu
							- yidang - yidang / 2 - 20, p);
				}
				// The shown item's season icon sits above the photo, with its category icon yidang
				// to the right, and both follow the swipe offset.
				int linshi = zhaopianfangzhix;
				if (linshi < 0)
					linshi = 0;
				int i;
				for (i = 0; i < 4; i++) {
					if (jijiequ == i + 1)
						canvas.drawBitmap(jijieBitmap[i], yidong + linshi,
								yidang * 3 + 168, p);
				}
				for (i = 0; i < 12; i++) {
					if (fuzhuangfenleiqu.equals(fuzhuangleiming[i])) {
						canvas.drawBitmap(fuzhuangBitmap[i], yidong + linshi
								+ yidang, yidang * 3 + 168, p);
					}
				}
				p.setColor(Color.parseColor("#999999"));
				linshi = (screenWidth - 256) / 3;
				int juli;
				// The selected row is drawn with its icons. The icon in flight, if any, is drawn
				// again at the animated position; both animation code ranges use the same bitmap.
				if (muluxuan == 1) {
					canvas.drawRect(linshi, yidang * 3 + 40, linshi + 128,
							yidang * 3 + 168, p);
					juli = (screenWidth - yidang * 4) / 5;// 间距
					for (i = 0; i < 4; i++) {
						canvas.drawBitmap(jijieBitmap[i], juli * (1 + i)
								+ yidang * i, screenHeight - yidang - 20, p);
						if (yaodonghua == i + 1) {
							canvas.drawBitmap(jijieBitmap[i], yaodonghuaweizhix,
									yaodonghuaweizhiy, p);
						}
						if (yaodonghua == i + 1001) {
							canvas.drawBitmap(jijieBitmap[i], yaodonghuaweizhix,
									yaodonghuaweizhiy, p);
						}
					}
				}
				// Clothing row icons shift with downanx; icons beyond the screen are still drawn
				// and are clipped by the canvas.
				if (muluxuan == 2) {
					canvas.drawRect(linshi * 2 + 128, yidang * 3 + 40, linshi
							* 2 + 256, yidang * 3 + 168, p);
					juli = (screenWidth - yidang * 4) / 5;// 间距
					for (i = 0; i < 12; i++) {
						canvas.drawBitmap(fuzhuangBitmap[i], juli * (1 + i)
								+ yidang * i + downanx, screenHeight - yidang
								- 20, p);
						if (yaodonghua == i + 5) {
							canvas.drawBitmap(fuzhuangBitmap[i],
									yaodonghuaweizhix, yaodonghuaweizhiy, p);
						}
						if (yaodonghua == i + 1005) {
							canvas.drawBitmap(fuzhuangBitmap[i],
									yaodonghuaweizhix, yaodonghuaweizhiy, p);
						}
					}
				}
				linshi = (screenWidth - 256) / 3;
				canvas.drawBitmap(xuanjijieBitmap, linshi, yidang * 3 + 40, p);
				canvas.drawBitmap(fuzhuangfenleiBitmap, linshi * 2 + 128, yidang
						* 3 + 40, p);
				p.setColor(Color.WHITE);
			}

		}
	}
}
