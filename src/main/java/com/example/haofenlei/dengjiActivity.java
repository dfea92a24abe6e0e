/*
 * Records a new clothing item: the user picks a photo from the gallery or the camera and types an
 * optional note, and saving stores both in the deet folder on external storage. Each item is
 * spread over four parallel text lists (beizhu, weizhi, jijie, fuzhuangfenlei) whose entries are
 * separated by "[", plus a JPEG named after the item's 1-based position in beizhu. xieruwenjian
 * either fills the first "shanchu" slot in a list or appends to it, and for beizhu it records that
 * position in shidijige. Photo picker results arrive in onActivityResult, which sets cameraBitmap.
 */
package com.example.haofenlei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

public class dengjiActivity extends Activity {
	private TextView dengjiTextView1,dengjiTextView4;
	private EditText beizhuget;
	private Button baocun;
	String mm1="a1";
	private ImageButton tianjiabutton,xiangjibutton;// 添加照片，相机
	private ImageView yifutupian;//衣服照片图片
	/**
	 * Set only in onActivityResult; the save handler compresses it as the item photo.
	 */
	private Bitmap cameraBitmap;//从相机返回
	/**
	 * Becomes 1 once cameraBitmap holds a photo; while it is 0, saving only shows a toast and
	 * writes nothing.
	 */
	private int zhaopianyoulema=0;//是否已经选好照片
	private byte[] mContent;
	private Context mContext;
	/**
	 * 1-based position of the beizhu entry last written by xieruwenjian, used as the photo's file
	 * name.
	 */
	private int shidijige;
	/**
	 * Number of records seen by the current xieruwenjian call; reset at the start of each call.
	 */
	private int youjigebaobeile=0;
	String sdCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();////SD卡路径
	//判断是否有这个文件
	public void shifoubuwenjian(String wenjianming,String neirong){
		// Opening the file only probes for it; any failure to open is taken to mean the file is
		// missing.
		File file;
		FileInputStream in;
				try {
					file= new File(
							sdCardRoot + File.separator + "deet"+ File.separator, wenjianming);
					in = new FileInputStream(file);
					in.close();
				} catch (Exception e) {
		//如果没有，就创建，这劳什子有文件参数大于一个文件长度不同，一也列表统一
					file = new File(
							sdCardRoot + File.separator + "deet"+ File.separator, "beizhu");
					// Counts the records in beizhu; it stays 0 if beizhu cannot be read, and then
					// no file is created.
					int jishu=0;
					try {
						in = new FileInputStream(file);
						byte[] b = new byte[in.available()];
						in.read(b);
						in.close();
						String quanwen = new String(b);
						// StringTokenizer skips empty tokens, so "a[[b" counts as 2 records. With
						// beizhu "a[b[c" and neirong "1000", the loop below builds
						// "1000[1000[1000", which lines the new list up with beizhu entry by
						// entry.
						StringTokenizer st=new StringTokenizer(quanwen, "[");
						while(st.hasMoreTokens())
						{
							st.nextToken();
							jishu++;
						}
					 } catch (Exception d) {
						 
					 }

					
					if(jishu!=0){
						String wv=neirong;
					for(int ii=0;ii<jishu-1;ii++)
					{
						wv=wv+"["+neirong;
						
					}
					writeData2SDCard("deet",wenjianming,wv);	
					return;
					}
		
				}		
				
	}
	//写入文件，替换第一个删除标记或者在末尾添加一条，wenjianming要写入的文件名字,mm是要写入内容
	public void xieruwenjian(String wenjianming,String mm){
		FileInputStream in;
		//youjigebaobeile总列表，shidijige,
		youjigebaobeile=0;
		//当添加备注到文件时，添加编号，为了写入图片
		//预先准备文件存在，档在调用另一个。
		if(wenjianming.equals("beizhu")){
			// shidijige is reset only for beizhu, so the later calls for the other lists leave the
			// photo index from the beizhu write intact.
			shidijige=0;
		}
		// Runs on every call, so jijie and fuzhuangfenlei are created, padded to beizhu's current
		// record count, before any list is rewritten.
		shifoubuwenjian("jijie","1000");
		shifoubuwenjian("fuzhuangfenlei","wufenlei");
		File file;
		try {
			file= new File(
					sdCardRoot + File.separator + "deet"+ File.separator, wenjianming);			
				} catch (Exception e) {
	          return;
				}		
		 // Any failure to read the file is swallowed and nothing is written; for beizhu, shidijige
		 // then stays 0.
		 try {
	            in = new FileInputStream(file);
	            byte[] b = new byte[in.available()];
	            in.read(b);
	            in.close();
	            String quanwen = new String(b);
	            String index;
	            //下面是划区间截字段
	            String fengefu="["; //记录之间的分隔符
	            StringTokenizer st=new StringTokenizer(quanwen, fengefu);
	            String wv=null;
	            // jialema is 0 until a slot is filled, 1 on the token just replaced, and 2
	            // afterwards, so any later "shanchu" entries are copied unchanged.
	            int jialema=0;
	            while(st.hasMoreTokens()){
	               index=st.nextToken();
	               //做删除当时的操作
	               if(index.equals("shanchu")){
	            	   if(jialema==0){
	            	   if(wv!=null){
		                	wv=wv+fengefu+mm;
		                }
		                if(wv==null){
		                wv=mm;
		                }
	            	   jialema=1;
	            	   //如果是写入备注系统
	            	   if(wenjianming.equals("beizhu")){
	            		   // youjigebaobeile has not yet counted this token, so adding 1 makes the
	            		   // index 1-based: "a[shanchu[c" with mm "x" gives "a[x[c" and shidijige
	            		   // 2.
	            		   shidijige=youjigebaobeile+1;
	            	   }	            	   
	            	   }
	               }
	               // Skips only the replaced token. Empty entries between two "[" never reach this
	               // loop, so they drop out of the rewritten file.
	               if(jialema!=1){
	               //如果不是删除，要保证原方法
	                if(wv!=null){
	                	wv=wv+fengefu+index;
	                }
	                if(wv==null){
	                wv=index;
	                }
	                
	               }
	               if(jialema==1){
	            	   jialema=2;
	               }
	               youjigebaobeile++;
	            } 
	            //没有删除标记，就添加到末尾
	            if(jialema==0){
	                if(wv!=null){
	                	wv=wv+fengefu+mm;
	                }
	                if(wv==null){
	                wv=mm;
	                }
	                youjigebaobeile++;
	                //如果是写入备注系统
	         	   if(wenjianming.equals("beizhu")){
	         		   shidijige=youjigebaobeile;
	         	   }
	               }
	            file.delete();         
	            writeData2SDCard("deet",wenjianming,wv);	           
	       } catch (Exception d) {
	       }			
	}
	/**
	 * Always writes under sdCardRoot/deet; folder only names the directory that createDirOnSDCard
	 * makes. The text is encoded with the platform default charset, and write errors are printed,
	 * not thrown.
	 */
	public File writeData2SDCard(String folder,String fileName, String data){
        OutputStream output = null;
        File file = new File(
    			sdCardRoot + File.separator + "deet"+ File.separator, fileName);
        try {
            createDirOnSDCard(folder);
            output = new FileOutputStream(file);
            // write the byte[] to file
            output.write(data.getBytes());
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;		
	}
	public boolean isFileExist(String fileName, String folder){
		// folder is joined to sdCardRoot with no separator, so it must begin with one to name a
		// subdirectory.
		File file = new File(sdCardRoot + folder + File.separator + fileName);
		
        return file.exists();		
	}
	public File createDirOnSDCard(String dir){
		        // 获取SD卡对应的存储目录		   
         
		    	File dirFile = new File(sdCardRoot + File.separator + dir + File.separator);
		    	    Log.v("createDirOnSDCard", sdCardRoot + File.separator + dir + File.separator);
		    	    // 通过file的mkdirs()方法创建目录中包含却不存在的文件夹
		    	    dirFile.mkdirs();

		    	    // Returns the directory whether or not mkdirs created it.
		    	    return dirFile;
		    	
	}
	//返回键关闭本页面
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
					// Back finishes only this screen. The method returns false for every key,
					// reporting each key as not handled.
					if (keyCode == KeyEvent.KEYCODE_BACK
							&& event.getRepeatCount() == 0) {					
						this.finish();				
					}
			    return false;
			}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dengji);	
		dengjiTextView1 = (TextView) findViewById(R.id.dengji1);
		dengjiTextView4 = (TextView) findViewById(R.id.dengji4);
		baocun=(Button) findViewById(R.id.baocun);
		tianjiabutton=(ImageButton) findViewById(R.id.tianjiabutton);
		xiangjibutton=(ImageButton) findViewById(R.id.xiangjibutton);
		beizhuget=(EditText) findViewById(R.id.dengji_EditText3);
		yifutupian=(ImageView) findViewById(R.id.yifutupian);

		
		//上传点击相册事件
		tianjiabutton.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Request code 11 is matched in onActivityResult, where the picked image may come
				// back either as the "data" extra or only as a content URI.
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.setType("image/*");
				intent.putExtra("crop", "true");
				// aspectX aspectY 是宽高的比例
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				// outputX outputY 是裁剪图片宽
				intent.putExtra("outputX", 300);
				intent.putExtra("outputY", 300);
				intent.putExtra("return-data", true);
				startActivityForResult(intent, 11);

			}
		});
		//点击相机事件
		xiangjibutton.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
			  
				try {
					// Request code 10 is matched in onActivityResult, which reads the photo from
					// the "data" extra.
					Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		              intent.putExtra("outputX", 300);
		              intent.putExtra("outputY", 300);
		              intent.putExtra("return-data", true);
		              startActivityForResult(intent, 10);
				} catch (Exception e) {
				}

			}
		});
		
		// 如果点击
		baocun.setOnClickListener(new View.OnClickListener() {
					@Override
			public void onClick(View v) {
					    //根据带不带照片，判断
						int shifou=1;
						// shifou is 0 to block saving, 1 when beizhu exists and the records are
						// added to the lists, and 2 when a fresh set of files is created.
						if(zhaopianyoulema==0){
							shifou=0;
							Toast toast = Toast.makeText(dengjiActivity.this,
							"你的宝贝还没有照片呢！", Toast.LENGTH_SHORT);
							toast.show();
						}
		                if(beizhuget.getText().length()!=0){
		                	mm1="备注，"+beizhuget.getText().toString();
		                }
		                if(beizhuget.getText().length()==0){
			                mm1="无备注";
			                }
						
						//如果已经有了这个文件，只把文件内容，备注增加到列表
		                if(shifou==1){
						// Opening beizhu only probes that it exists; a failure switches to the
						// create branch.
						try {
						File file = new File(sdCardRoot + File.separator + "deet"+File.separator, "beizhu");
				        FileInputStream ff = new FileInputStream(file);
				        ff.close();
						} catch (Exception e) {
						shifou=2;
		                }
						if(shifou==1){
						// beizhu must be written first, because only that call sets shidijige,
						// which names the photo file below.
						xieruwenjian("beizhu",mm1);
						xieruwenjian("weizhi","dating");
						//衣服展开状态
						xieruwenjian("jijie","1000");
						xieruwenjian("fuzhuangfenlei","wufenlei");		
					    //将衣服照片放进去
						 try {
							   // The photo is saved as a JPEG at quality 100 in a file named by
							   // the record's position, for example deet/2 for the second beizhu
							   // entry. Any older file at that name is replaced.
							   String jgt=String.valueOf(shidijige);
							   File file = new File(
										sdCardRoot + File.separator + "deet"+ File.separator, jgt);
							   //先删除照片	
								   file.delete(); 
								   	
						     File file2 = new File(
						    	sdCardRoot + File.separator + "deet"+ File.separator, jgt);
						  try {
							  OutputStream output;
						    output = new FileOutputStream(file2);
						    cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
						    output.flush();
						    output.close();
						    
						  } catch (IOException e) {
						       
						  }
						   
						  
						dengjiActivity.this.finish();	
						 
						 } catch (Exception e) {
						} 									
						
						}
						if(shifou==2){								
							//新建文件						
							writeData2SDCard("deet","beizhu",mm1);
							writeData2SDCard("deet","weizhi","dating");
							writeData2SDCard("deet","jijie","1000");
							writeData2SDCard("deet","fuzhuangfenlei","wufenlei");	
				        //将衣服照片放进去
							   File file2 = new File(
										sdCardRoot + File.separator + "deet"+ File.separator, "1");
							  try {
								  OutputStream output;
							    output = new FileOutputStream(file2);
							    cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
							    output.flush();
							    output.close();
							  } catch (IOException e) {
							       
							  }
							  
								dengjiActivity.this.finish();							
						}
		             }	                               

					}
		        });					
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 如果是直接从相册获取
		if (requestCode == 11 && resultCode == RESULT_OK) {
			System.out.println("data2-->" + data);
			// Some pickers return the cropped bitmap in the "data" extra. Otherwise the bitmap is
			// decoded from the returned URI, and any failure leaves cameraBitmap null.
			if (data.getExtras() != null) {
				cameraBitmap = (Bitmap) data.getExtras().get("data");
			} else {
				//新的相册只给回照片的地址
				try {
					InputStream in = getContentResolver().openInputStream(data.getData());
					cameraBitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (Exception e) {
					cameraBitmap = null;
				}
			}
			// The flag follows whether a bitmap was obtained, so a failed decode keeps saving
			// blocked.
			zhaopianyoulema = cameraBitmap != null ? 1 : 0;
			yifutupian.setImageBitmap(cameraBitmap);		
          }
		// 如果是调用相机拍照

		if (requestCode == 10 && resultCode == RESULT_OK) {
			System.out.println("data2-->" + data);
			// The bitmap in the camera result's "data" extra becomes the item photo.
			cameraBitmap = (Bitmap) data.getExtras().get("data");
			zhaopianyoulema=1;
			yifutupian.setImageBitmap(cameraBitmap);	
         }
		

    }
}
