/*
 * Search entry screen that shows hot and recent search tags, takes typed or spoken keywords, and
 * opens the service item list for the chosen keyword. init binds the presenter and an observable
 * map holding the keyword into the layout, and it prepares the speech recognizer and its dialog.
 * Tags, typed searches and finished dictation all end in startSearch, which records the keyword
 * through the presenter before launching the list. Dictation fragments collect in mIatResults, are
 * joined in order and are written to the bound keyword, so the input updates as speech arrives.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.itemssearch;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.ObservableArrayMap;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.socks.library.KLog;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.SearchTagBean;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;
import com.eltelix.tykywebhall.databinding.ActivityItemsearchBinding;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist.ServiceItemsListActivity;
import com.eltelix.tykywebhall.utils.JsonParser;
import com.eltelix.tykywebhall.widget.SearchEditText;
import com.eltelix.tykywebhall.widget.WrapLinearLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemSearchActivity extends BaseAppCompatActivity implements ItemSearchContract.View {

    @BindView(R.id.hot_search)
    WrapLinearLayout   hotSearch;
    @BindView(R.id.nearly_search)
    WrapLinearLayout   nearlySearch;
    @BindView(R.id.search_input_tv)
    SearchEditText     search_input_tv;
    @BindView(R.id.hot_nodata)
    TextView  hot_nodata;
    @BindView(R.id.nearly_nodata)
    TextView  nearly_nodata;
    private DialogHelper dialogHelper;
    private ItemSearchPresenter presenter;
    /**
     * Network detail id from the launching intent, or null when none was passed; it decides which
     * flag startSearch sends.
     */
    private String              networkId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_itemsearch;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        networkId = getIntent().getStringExtra(AppKey.NETWORK_DETAIL_ID);//如果传获取的是网点详情的id
        dialogHelper = new DialogHelper(this);
        presenter = new ItemSearchPresenter(this,
                ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(),
                        LocalZhengwuDataSource.getInstance()));
        final ActivityItemsearchBinding binding = (ActivityItemsearchBinding) getBinding();
        // The "key" entry is set before the map is bound, and printResult later overwrites it with
        // the dictated text.
        map.put("key","");
        // 数据绑定变量：搜索关键字与presenter
        binding.setVariable(89, map);
        binding.setVariable(117, presenter);
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIatDialog = new RecognizerDialog(this, mInitListener);
        // Voice settings are read from the preference file named PREFER_NAME, and setParam uses a
        // default for any key that is missing.
        mSharedPreferences = getSharedPreferences(PREFER_NAME, MODE_PRIVATE);
    }
    /**
     * Map bound into the layout; because it is observable, each change to its "key" entry is
     * pushed to the bound view.
     */
    private ObservableArrayMap<String, String> map = new ObservableArrayMap<>();

        //region 听写部分
    private boolean isCallClick=false;

    private SpeechRecognizer  mIat;
    private RecognizerDialog  mIatDialog;
    /**
     * Dictation fragments keyed by the sn value of each result. LinkedHashMap keeps arrival order,
     * so joining the values rebuilds the sentence, and a fragment with a repeated sn replaces the
     * earlier text for that sn.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private String    mEngineType   = "cloud";
    /**
     * Only logs the init code; nothing here reacts to a failed init.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            KLog.d("SpeechRecognizer init() code = " + code);
        }
    };

    /**
     * Builds one tag chip; tapping it searches for the chip's text just as if it had been typed.
     */
    private TextView getBaseTextView(){
        TextView textView=new TextView(this);
        textView.setBackgroundResource(R.drawable.search_tv_bg_shape);
        textView.setPadding(10,10,10,10);
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                startSearch(tv.getText().toString());
            }
        });
        return textView;
    }
    @Override
    public void showSearchHotTag(List<SearchTagBean> tags) {
        // A null list leaves the current hot tags untouched, while an empty list clears them and
        // leaves the no-data text as it was.
        if(tags!=null){
            hotSearch.removeAllViews();
            for (SearchTagBean tag : tags) {
                TextView textView=getBaseTextView();
                textView.setText(tag.getElement());
                hotSearch.addView(textView);
                hot_nodata.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void showSearchNearlyTag(List<String> tags) {
        // Unlike the hot tags, this has no null check, and the no-data text is hidden only when at
        // least one tag is added.
        nearlySearch.removeAllViews();
        for (String tag : tags) {
            TextView textView=getBaseTextView();
            textView.setText(tag);
            nearlySearch.addView(textView);
            nearly_nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void startSearch(String key) {
        // The keyword is recorded in both the recent and the hot tag stores before the result
        // screen opens.
        presenter.insertSearchNearlyTag(key);
        presenter.insertSearchHotTag(key);
        Intent intent = new Intent();
        intent.setClass(this, ServiceItemsListActivity.class);
        intent.putExtra(AppKey.name, key);
        // With a network id, the id is forwarded together with flag 6; otherwise flag 3 is sent
        // and no id is passed.
        if (!TextUtils.isEmpty(networkId)) {
            intent.putExtra(AppKey.NETWORK_DETAIL_ID, networkId);
            intent.putExtra(AppKey.flag, 6);
        } else {
            intent.putExtra(AppKey.flag,3);
        }
        startActivity(intent);
    }

    @Override
    public void clearTagView(){
        // Only the recent tags are cleared; the hot tags stay.
        nearlySearch.removeAllViews();
        nearly_nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSetPermissionDialog(String permission) {
        dialogHelper.alert("帮助","当前应用缺少" + permission + "权限。\n请点击“设置”-“权限”-打开所需权限。\n最后点击两次后退按钮即可返回。", "设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system app-details settings page for this package; the Cancel
                        // button only closes the dialog.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }
        );
    }

    @Override
    public void startListenVoice() {
        // Clears the previous text and partial results so that a new dictation does not append to
        // the last one, and lets the new dictation search.
        search_input_tv.setText(null);
        mIatResults.clear();
        isCallClick = false;
        setParam();
        mIatDialog.setListener(recognizerDialogListener);
        mIatDialog.show();

    }

    /**
     * Runs before each dictation, so changed preferences take effect; params is cleared first so
     * that no earlier setting carries over.
     */
    public void setParam() {
// 清空参数
        mIat.setParameter("params", null);
// 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
// 设置返回结果格式
        mIat.setParameter("result_type", "json");
        String language = mSharedPreferences.getString("iat_language_preference", "mandarin");
        // Only the exact value "en_us" switches to English; any other value, including the default
        // "mandarin", selects Chinese and is passed on as the accent.
        if (language.equals("en_us")) {
// 设置语言
            mIat.setParameter("language", "en_us");
        } else {
// 设置语言
            mIat.setParameter("language", "zh_cn");
// 设置语言区域
            mIat.setParameter("accent", language);
        }
// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "4000"));
// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));
// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "0"));
// 设置音频保存路径
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");
        // Read from preferences with "0" as the default, like the other settings here.
        mIat.setParameter("asr_dwa", mSharedPreferences.getString("iat_dwa_preference", "0"));
    }
    private RecognizerDialogListener recognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results, isLast);

        }
        @Override
        public void onError(SpeechError error) {

        }
    };
    private SharedPreferences mSharedPreferences;

    private void printResult(RecognizerResult results, boolean isLast) {
        // The text comes from JsonParser, while sn is read separately from the raw result JSON; if
        // that JSON cannot be parsed, sn stays null and the fragment is stored under the null key.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
// 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        // Joins all fragments in arrival order; for example, sn 1 → "hello" and sn 2 → " world"
        // give "hello world".
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        map.put("key",resultBuffer.toString());
        // Moves the cursor to the end of the input after the bound text has changed.
        search_input_tv.setSelection(search_input_tv.length());
        // Fires once per dictation, on the last fragment, with the whole utterance. Earlier
        // fragments only update the text.
        if(isLast && !isCallClick){
            startSearch(resultBuffer.toString());
            isCallClick=true;
        }
    }
    /**
     * Name of the SharedPreferences file holding the dictation settings that setParam reads.
     */
    public static final String PREFER_NAME = "com.eltelix.hall.setting";
    //endregion

}
