/*
 * Loops one raw sound while the service runs: each start command resumes a single shared player,
 * and destroying the service stops and frees that player.
 */
package com.example.haofenlei;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

//背景音乐，FullscreenActivity以com.angel.Android.MUSIC开启和关闭
public class yinyueService extends Service {
	private MediaPlayer yinyue;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The player is null until the first start, so later starts reuse the one player instead
		// of creating more.
		if (yinyue == null) {
			yinyue = MediaPlayer.create(this, R.raw.tzh);
			yinyue.setLooping(true);// 循环播放
		}
		yinyue.start();
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (yinyue != null) {
			yinyue.stop();
			yinyue.release();
			yinyue = null;
		}
		super.onDestroy();
	}
}
