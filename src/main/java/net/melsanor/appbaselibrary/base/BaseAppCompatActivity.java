package net.melsanor.appbaselibrary.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.AppManager;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * Base of every screen: shows {@link #getLayoutId()} (through data binding when the layout has a
 * binding), binds the views, registers on EventBus when the screen subscribes to events, runs
 * {@link #init()} and then subscribes the presenter that {@link #getPresenter()} returns.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements MvpView {

    private ViewDataBinding binding;
    private MvpPresenter presenter;

    protected abstract int getLayoutId();

    /**
     * May return null for a screen without a presenter.
     */
    protected abstract MvpPresenter getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (binding == null) {
            setContentView(getLayoutId());
        }
        ButterKnife.bind(this);
        EventBusHelper.register(this, BaseAppCompatActivity.class);
        init();
        presenter = getPresenter();
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    public void init() {
    }

    /**
     * The layout's binding, or null when the layout has none.
     */
    protected ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        EventBusHelper.unregister(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void nextActivity(Class<?> cls) {
        nextActivity(cls, null);
    }

    public void nextActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void nextActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Sets up the included toolbar (layout toolbar_centel): the centred title and, if asked, a back
     * arrow that leaves the screen.
     */
    protected void setToolbarCentel(boolean showBack, String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.title)).setText(title);
        if (showBack) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * The toolbar with an image on its right; the screen binds that image (id image) itself.
     */
    protected void setToolbarCentel_Img(boolean showBack, String title, int imgRes) {
        setToolbarCentel(showBack, title);
        ImageView image = findViewById(R.id.image);
        image.setImageResource(imgRes);
        image.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar with a text on its right.
     */
    protected void setToolbarCentel_tv(boolean showBack, String title, String rightText) {
        setToolbarCentel(showBack, title);
        TextView tv = findViewById(R.id.tv_right);
        tv.setText(rightText);
        tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkFail() {
        showToast(getString(R.string.net_work_error_tip));
    }
}
