/*
 * Downloads a PDF from the URL in the start intent to the external storage root and hands it to an
 * outside viewer. initData reads the URL and title extras, picks the directory and file name, then
 * starts DownloadTask. doInBackground writes the response body to pdfFile on a worker thread.
 * onPostExecute, back on the main thread, opens the file through a FileProvider content Uri or
 * shows a failure message.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 下载网络PDF文件到外部存储根目录
 */
public class LoadHttpPDF extends BaseActivity_CG {


    /**
     * KEY_URL and KEY_TITLE are the keys initData reads back.
     */
    public static Intent getStartIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, LoadHttpPDF.class);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", title);
        return intent;
    }

    private String pdfUrl = null;

    private String  pdfTitle = null;


    //下面两个是下载功能的
    private String storageDir;//计算下载目录
    private File   pdfFile;

    private String fileName="a.pdf";

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.act_webview_pdf;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        pdfUrl=this.getIntent().getStringExtra("KEY_URL");
        pdfTitle=this.getIntent().getStringExtra("KEY_TITLE");

        if (StringUtils.isNotEmpty(pdfTitle)) {
            tv_title.setText(pdfTitle);
        }

        if(StringUtils.isEmpty(pdfUrl)){
        }
        // storageDir stays null when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//获得根目录
            storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        if(StringUtils.isNotEmpty( pdfUrl)){
            // The name keeps its leading slash, e.g. a URL ending in "/docs/a1.pdf" gives
            // "/a1.pdf".
            fileName = pdfUrl.substring(pdfUrl.lastIndexOf("/"));//获取文件名
            new DownloadTask().execute();
        }
    }
    class DownloadTask extends AsyncTask<String, String, String> {



        @Override
        protected String doInBackground(String... arg0) { // 后台子线程用来处理下载
            // Every path returns "downFinish", including errors and non-200 responses, so
            // onPostExecute judges success only by whether pdfFile was set and exists.
            String resultDown = "";
            try {
                URL url = new URL(pdfUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();//创建连接
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Charset", "UTF-8");
                urlConnection.setDoInput(true);
                // The 3-second limit applies to opening the connection.
                urlConnection.setConnectTimeout(3 * 1000);
                urlConnection.connect();
                if (200 == urlConnection.getResponseCode()) {//连接成功
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    InputStream inputStream = urlConnection.getInputStream();//输入流
                    pdfFile = new File(storageDir+"/", fileName);
                    if (!pdfFile.exists())
                        pdfFile.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(pdfFile);//调用fileOutputStream中的write()方法把buffer写入
                    // Copies in 1 KB chunks until read returns -1 at end of stream;
                    // FileOutputStream starts the file empty, so an older copy is overwritten.
                    while ((len = inputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
                resultDown = "downFinish";
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Log.e("MalformedURLException>>", e.toString());
                resultDown = "downFinish";
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("IOException>>>>>>> ", e.toString());
                resultDown = "downFinish";
            }


            return resultDown;
        }
        @Override
        protected void onPostExecute(String result) { // 后台下载完毕
            if (result.equals("downFinish") && pdfFile != null && pdfFile.exists()) {
                // A file:// Uri may not leave the app from Android 7.0, so the viewer gets a
                // content Uri from the FileProvider with a read grant.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".fileprovider" and has to match a
                // provider the app declares, or getUriForFile throws.
                intent.setDataAndType(FileProvider.getUriForFile(LoadHttpPDF.this, getPackageName() + ".fileprovider", pdfFile), "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } else
                logMessage("证书下载失败，请稍后尝试！");
            super.onPostExecute(result);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

    }


    @OnClick(R.id.iv_webback)
    public void onClick() {
        finish();
    }



    @Override
    protected void onDestroy() {
        Timer  timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(pdfFile.exists()){
                    pdfFile.delete();
                }
            }
        },6000);
        timer.cancel();
        super.onDestroy();
    }
}
