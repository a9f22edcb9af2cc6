/*
 * Connects the game's script side to native Android code. Static methods drive the launch splash
 * dialog held in MainActivity.mSplashDialog, and they pass ad, payment and order-query requests to
 * the McSdkManager singleton. Most methods only post a Runnable to the main-thread handler and
 * return at once, so the real work runs later on the UI thread, in call order. Results go back
 * asynchronously through ExportJavaFunction.CallBackToJS. Each result is tagged with this class
 * and a method name and carries a small JSON string, usually a "code" field.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.branoto.McSdkManager;
import com.branoto.McUIManager;
import com.branoto.odhzpln.PayListener;
import com.branoto.odhzpln.ya;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {
	/**
	 * Bound to the main looper, so every Runnable posted here runs on the UI thread in post order,
	 * whichever thread called the bridge method.
	 */
	public static Handler m_Handler = new Handler(Looper.getMainLooper());
	/**
	 * Starts null and is never assigned in this class; yszc passes whatever value it holds when
	 * its runnable runs.
	 */
	public static Activity mMainActivity = null;

	// 关闭游戏启动页
	public static void hideSplash(){
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	MainActivity.mSplashDialog.dismissSplash();
            }
        });
	}
	
	// 设置启动提示文字颜色
	public static void setFontColor(final String color){
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	// Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. An unrecognised
            	// string throws IllegalArgumentException inside this runnable, on the UI thread.
            	MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
	}
	
	// 设置启动提示
	public static void setTips(final JSONArray tips){
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	try{
            		// Copies the JSON array into a String[] of the same length. If any getString
            		// fails, the exception is only printed and the splash tips are left unchanged.
            		String[] arr = new String[tips.length()];
            		for (int i = 0 ; i < tips.length() ; i++){
            			arr[i] = tips.getString(i);
            		}
            		MainActivity.mSplashDialog.setTips(arr);
            	}catch (JSONException e){
            		e.printStackTrace();
            	}
            }
        });
	}
	
	// 设置启动页背景颜色
	public static void bgColor(final String color){
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
	}
	
	// 设置百分比
	public static void loading(final double percent){
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	// The cast truncates toward zero, so 45.9 becomes 45.
            	MainActivity.mSplashDialog.setPercent((int) percent);
            }
        });
	}
	
	// 显示提示文字
	public static void showTextInfo(final boolean b){
		m_Handler.post(new Runnable()
        {
            public void run(){
            	MainActivity.mSplashDialog.showTextInfo(b);
            }
        });
	}
	
	public static boolean hasMore(){
		return false;
	}
	
	// 获取语言设置
	public static int getLanguageType(){
		// Unlike the posting methods, this runs synchronously on the caller's thread and returns
		// the value directly.
		return McSdkManager.getInstance().getLanguageType();
	}
	
	// 得到广告类型
	public static void getGGType(){
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	// The value is read on the UI thread and sent back later as {"gType": value} under
            	// the callback name getGGType; the caller itself gets no return value.
            	int gg = McSdkManager.getInstance().getGGValue();
            	JSONObject obj = new JSONObject();
    			try {
    				obj.put("gType", gg);
    				System.out.print("gType:  " + gg);
    			} catch (JSONException e) {
    				e.printStackTrace();
    			}
    			
    			ExportJavaFunction.CallBackToJS(JSBridge.class, "getGGType",obj.toString());
    			System.out.println("拉亚 获得广告参数：" + gg);
            }
        });
	}

	public static void showBanner() {
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	McSdkManager.getInstance().o(null);
            }
        });
	}
	
	public static void yszc(){
		System.out.println("==yszc=====");
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	McSdkManager.getInstance().ysxy(mMainActivity);
            	
            }
        });
	}

	public static void moreGame(){
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	McSdkManager.getInstance().more();
            	
            }
        });
	}
	
	public static void PlayShock(){
		m_Handler.post(new Runnable()
        {
            public void run()
            {
            	McSdkManager.getInstance().more();
            }
        });
	}
	/**
	 * Time in milliseconds of the last accepted showInsertAd call. Starting at 0 lets the first
	 * call pass the cooldown. It is read and written on the calling thread, not the handler
	 * thread.
	 */
	static long statime;
    public static void showInsertAd() {

    	// Cooldown in seconds chosen from getGGValue: 1 gives 60, 2 gives 30, and 3 or any other
    	// non-zero value keeps 2.
    	int totaltime = 2;
    	if(McSdkManager.getInstance().getGGValue() == 1){
			totaltime = 60;
		}else if(McSdkManager.getInstance().getGGValue() == 2){
			totaltime = 30;
		}else if(McSdkManager.getInstance().getGGValue() == 3){
			totaltime = 2;
		}
    	// Value 0 turns insert ads off before the cooldown is checked, so statime is left
    	// untouched.
    	if(McSdkManager.getInstance().getGGValue() == 0){
        	System.out.println("ggtype0");
    		return;
    	}
		// Example: with value 2 the window is 30000 ms. A call 10000 ms after the last accepted
		// one returns here; a call 31000 ms after proceeds.
		if(System.currentTimeMillis() - statime < totaltime*1000){
			System.out.println("time---not----count");
			return;
		}
		// Stamped before the ad is posted, so the cooldown starts even if showing the ad then
		// fails.
		statime = System.currentTimeMillis();
		 m_Handler.post(new Runnable() {
			@Override
			public void run() {
				 System.out.println("insert!!!!!!!!!!!!!!!");
				 McSdkManager.getInstance().aakhkawjk(null);
			}
		});

	}

	// 播放视频
    public static void showVideo() {
		 m_Handler.post(new Runnable() {
			@Override
			public void run() {
				 System.out.println("video!!!!!!!!!!!!!!!");
				 // The listener reports back under the name showVideo with a string code: 203 when
				 // shown, 201 on failure, 200 when the reward is earned, and 202 when closed
				 // before finishing.
				 McSdkManager.getInstance().e(new ya() {

					 @Override
					 public void onGgShow() {
						 JSONObject obj = new JSONObject();
		    			 try {
		    				 obj.put("code", "203");
		    			 } catch (JSONException e) {
		    				 e.printStackTrace();
		    			 }
				    		
		    			 ExportJavaFunction.CallBackToJS(JSBridge.class,"showVideo",obj.toString());
					 }
					 @Override
					 public void onFailed(String message) {
		    			 JSONObject obj = new JSONObject();
		    			 try {
		    				 obj.put("code", "201");
		    			 } catch (JSONException e) {
		    				 e.printStackTrace();
		    			 }
				    		
		    			 ExportJavaFunction.CallBackToJS(JSBridge.class,"showVideo",obj.toString());
						 McUIManager.getInstance().toastShow("广告准备中，请稍后再试");
					 }
					 @Override
					 public void onClick() {

					 }
					 @Override
					 public void onCompleteAward() {//播放成功
		    			 JSONObject obj = new JSONObject();
		    			 try {
		    				 obj.put("code", "200");
		    			 } catch (JSONException e) {
		    				 e.printStackTrace();
		    			 }
				    		
		    			 ExportJavaFunction.CallBackToJS(JSBridge.class,"showVideo",obj.toString());
						 McUIManager.getInstance().toastShow("成功获得奖励");
					 }

					 @Override
					 public void onClose(boolean finished) {
						 // A close with finished true sends no callback. Only an unfinished close
						 // reports 202 and shows the no-reward toast.
						 if(finished == false){
		    				 JSONObject obj = new JSONObject();
		    				 try {
		    					 obj.put("code", "202");
		    				 } catch (JSONException e) {
		    					 e.printStackTrace();
		    				 }
		    				 		
		    				 ExportJavaFunction.CallBackToJS(JSBridge.class,"showVideo",obj.toString());
							 McUIManager.getInstance().toastShow("未完整观看视频无法获得奖励");
						 }
					 }
				 });
			}
		});

	}


    //payForBuy   调用支付
    public static void payForBuy(final String id, final String price, final String name){
    	m_Handler.post(new Runnable() {
			@Override
			public void run() {
				// id and price arrive as strings. A non-numeric value makes parseInt or parseFloat
				// throw NumberFormatException inside this runnable, and mcpay is then not called.
				int payId = Integer.parseInt(id);
				float payPrice = Float.parseFloat(price);
				
				// The pay result is reported under payForBuy as 200 for success, 201 for failure
				// or 202 for cancel. The payID given to the listener is not put into the JSON.
				McSdkManager.getInstance().mcpay(payId, payPrice, name, new PayListener() {
					@Override
					public void onSuccess(int payID) {
						Log.i("eclipse payID", payID+"");
						JSONObject obj = new JSONObject();
		    			try {
		    				obj.put("code", "200");
		    			} catch (JSONException e) {
		    				e.printStackTrace();
		    			}
						ExportJavaFunction.CallBackToJS(JSBridge.class,"payForBuy",obj.toString());
					}
					@Override
					public void onFalse(int payID) {
						System.out.println("支付失败");
						JSONObject obj = new JSONObject();
		    			try {
		    				obj.put("code", "201");
		    			} catch (JSONException e) {
		    				e.printStackTrace();
		    			}
						ExportJavaFunction.CallBackToJS(JSBridge.class,"payForBuy",obj.toString());
					}
					@Override
					public void onCancel(int payID) {
						System.out.println("支付取消");
						JSONObject obj = new JSONObject();
		    			try {
		    				obj.put("code", "202");
		    			} catch (JSONException e) {
		    				e.printStackTrace();
		    			}
						ExportJavaFunction.CallBackToJS(JSBridge.class,"payForBuy",obj.toString());
					}
				});
			}
		});
    }

	//订单查询
	public static void orderQuery(){
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				McSdkManager.getInstance().doQuery(new PayListener() {
					@Override
					public void onSuccess(int payID) {
						//onSuccess  查询成功
						JSONObject obj = new JSONObject();
						System.out.println("订单查询+++++"+payID);
						try {
							// Here the code field carries the queried payID as a string rather
							// than a status; for example, payID 3 yields {"code":"3"}.
							obj.put("code", ""+payID);
						} catch (JSONException e) {
							e.printStackTrace();
						}
							
						ExportJavaFunction.CallBackToJS(JSBridge.class,"orderQuery",obj.toString());
					}

					// Failure and cancel send no callback, so the script hears nothing when a
					// query does not succeed.
					@Override
					public void onFalse(int payID) {
						//查询失败
					}

					@Override
					public void onCancel(int payID) {
						//查询取消
					}
				});
			}
		});
	}

}
