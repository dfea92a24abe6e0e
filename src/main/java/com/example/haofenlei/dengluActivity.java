/*
 * Checks the password typed on the login screen against the account stored in the app's internal
 * file yonghu, whose text is a "["-separated sequence of name and password tokens. On a match, it
 * returns the stored name and the typed password to the calling activity as its result and closes.
 * On a mismatch, or if the file cannot be read or parsed, it shows a toast.
 */
package com.example.haofenlei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.util.StringTokenizer;

public class dengluActivity extends Activity {
	private Button buttondenglu;
	private TextView dengluTextView2;
	private EditText denglumimaget;
	String mm = "1";
	// 活动返回键退出............
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back ends the whole process, not just this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			int pid=android.os.Process.myPid();
            android.os.Process.killProcess(pid);
            System.exit(0);
		}

		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.denglu);
		buttondenglu = (Button) findViewById(R.id.button2);
		dengluTextView2 = (TextView) findViewById(R.id.zhuce2);
		denglumimaget = (EditText) findViewById(R.id.mima_EditText);
		
		buttondenglu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mm=denglumimaget.getText().toString();
				int shifou;
				try {
				File file = new File(getFilesDir(), "yonghu");
				shifou=0;
				String wv2=null;
				String wv=null;
					        FileInputStream in = new FileInputStream(file);
					        byte[] b = new byte[in.available()];
					        in.read(b);
					        in.close();
					        
					        String quanwen = new String(b);
					        //下面是划区间截字段
					        String fengefu="["; //用户名与密码之间的分隔符
					        // Tokens are taken in pairs, so after the loop wv and wv2 hold the
					        // last name and password: "u1[p1[u2[p2" leaves u2 and p2. An odd token
					        // count makes nextToken throw, which lands in the catch and shows the
					        // toast.
					        StringTokenizer st=new StringTokenizer(quanwen, fengefu);	
					        while(st.hasMoreTokens()){	            	  	          	  
			             wv=st.nextToken();
			             wv2=st.nextToken();
					        } 


			        // An empty file leaves wv2 null, so this call throws and the catch shows the
			        // same toast.
			        if(wv2.equals(mm)){
			        	shifou=0;
		Intent intent = new Intent();
		intent.setClass(dengluActivity.this,
				FullscreenActivity.class);
	
		//带回用户名和密码
		Bundle bundel=new Bundle();
	// The result intent carries the stored user name under mingzi and the entered password under
	// mima.
	bundel.putString("mingzi", wv);
	bundel.putString("mima", mm);
	intent.putExtras(bundel);
		
		//返回值
		dengluActivity.this
		.setResult(RESULT_OK, intent);
//销毁本窗口
		dengluActivity.this.finish();
		
			        }
			        else{
			        	shifou=1;
			        }
			        
				

		
        
               } catch (Exception e) {
            	   shifou=1;
                   System.out.println("File write error:" + e);
               }
				if(shifou==1){
					Toast toast = Toast.makeText(dengluActivity.this,
					"密码不对", Toast.LENGTH_SHORT);
					toast.show();
				}
			}

		});
	}

}
