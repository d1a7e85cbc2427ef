package net.melsanor.appbaselibrary.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * Base of every tab and page: inflates {@link #getLayoutId()} (through data binding when the layout
 * has a binding), binds the views, registers on EventBus when the fragment subscribes to events,
 * runs {@link #init()} once the view exists and then subscribes the presenter of
 * {@link #getPresenter()}.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private ViewDataBinding binding;
    private MvpPresenter presenter;

    protected abstract int getLayoutId();

    /**
     * May return null for a fragment without a presenter.
     */
    protected abstract MvpPresenter getPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusHelper.register(this, BaseFragment.class);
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
    public void onDestroyView() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        EventBusHelper.unregister(this);
        super.onDestroyView();
    }

    public void nextActivity(Class<?> cls) {
        nextActivity(cls, null);
    }

    public void nextActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkFail() {
        showToast(getString(R.string.net_work_error_tip));
    }
}
