/*
 * Registration screen: the button handler reads a username, a password and its confirmation. If
 * the two passwords match, it saves the username and password as one record in a private file
 * named "yonghu". It then hands both back to the starting activity through a result Intent and
 * closes. A mismatch or a failed write only shows a toast and keeps the screen open, and the back
 * key ends the whole process.
 */
package com.example.haofenlei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class zhuceActivity extends Activity { 
	private Button buttonzhuce;
	private Context mContext;
	private TextView zhuceTextView1;
	private TextView zhuceTextView2;
	private TextView zhuceTextView3;
	private TextView yonghumingyiyou;
	private EditText zhuceyonghuminget;
	private EditText zhucemimaget;
	private EditText zhucemimaget1;
	/**
	 * Each click overwrites these with the current field text, so the "1" defaults are only seen
	 * before the first click.
	 */
	String yh="1";
	String mm="1";
	String mm1="1";
	String sdCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();//存储地址
	//创建文件，放在本应用自己的目录里，别的应用读不到密码；写不进去时返回null
	public File writeData2Files(String fileName, String data){  
		// FileOutputStream truncates an existing file, so each registration replaces the previous
		// record rather than adding to it.
		File file = new File(getFilesDir(),fileName);  
		OutputStream output = null;
		try {
			output = new FileOutputStream(file);
			output.write(data.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
			// Returning null is the failure signal that onClick checks before reporting success.
			file = null;
		} finally{
			try {
				output.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return file;
	}
	//判断文件是否存在
	public boolean isFileExist(String fileName, String dirName){
		// The path is root + dirName + separator + fileName; with dirName "/data" and fileName "a"
		// it becomes root/data/a.
		File file = new File(sdCardRoot+dirName + File.separator + fileName);       
		return file.exists();       
	}
	//退出
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    // Only the first back press kills the process; other keys and auto-repeats return false as
	    // unhandled.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {  
			android.os.Process.killProcess(android.os.Process.myPid()); 
			System.exit(0);
	    } 
	  return false;  
	  }  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhuce);
		buttonzhuce=(Button) findViewById(R.id.button2);
		zhuceTextView1 = (TextView) findViewById(R.id.zhuce1);
		zhuceTextView2 = (TextView) findViewById(R.id.zhuce2);
		zhuceTextView3 = (TextView) findViewById(R.id.zhuce3);
		zhuceyonghuminget = (EditText) findViewById(R.id.zhuceyonghumingget_EditText);
		zhucemimaget = (EditText) findViewById(R.id.mima_EditText);
		zhucemimaget1 = (EditText) findViewById(R.id.mima1_EditText);
		buttonzhuce.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {//点击button
				yh=zhuceyonghuminget.getText().toString();//获取用户名
				mm=zhucemimaget.getText().toString();//获取密码
				mm1=zhucemimaget1.getText().toString();//获取确认密码
				boolean shifou=false;
				// The comparison is exact and case-sensitive, and two empty fields count as
				// matching.
				if(mm.equals(mm1)){
					shifou=true;}//判断输入密码是否一致
				if(shifou==false){
				Toast toast = Toast.makeText(zhuceActivity.this, "\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4",Toast.LENGTH_SHORT);
				toast.show();
				}
		if(shifou==true){
						//创建用户名和密码文件
            		if(writeData2Files("yonghu",yh+"["+mm)==null){
            			Toast toast = Toast.makeText(zhuceActivity.this, "\u6ce8\u518c\u5931\u8d25",Toast.LENGTH_SHORT);
            			toast.show();
            			return;
            		}
					//成功
					Toast toast = Toast.makeText(zhuceActivity.this, "\u6ce8\u518c\u6210\u529f\uff01",Toast.LENGTH_SHORT);
					toast.show();
					Intent intent=new Intent();
					intent.setClass(zhuceActivity.this, FullscreenActivity.class);
					//传递用户名和密码
					Bundle bundle=new Bundle();
					bundle.putString("mingzi", yh);
					bundle.putString("mima", mm);
					intent.putExtras(bundle);
					// The result goes to the activity that started this one for a result, under
					// the keys mingzi and mima.
					setResult(RESULT_OK, intent);
					finish();//关闭该activity
					
					}
				
			}});
	}}
