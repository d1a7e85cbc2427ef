package net.melsanor.appbaselibrary.base.RecyclerView;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.eltelix.tykywebhall.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import net.melsanor.appbaselibrary.base.BaseFragment;

/**
 * A fragment showing one list with pull to refresh. Its layout holds a SwipeRefreshLayout
 * (swiperefresh) around a RecyclerView (recyclerView); the subclass gives the adapter and the
 * request, and handles the reply. A failed request shows the adapter's network failure line.
 *
 * @param <T> the reply of the list request
 */
public abstract class BaseRecyclerViewFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected BaseRecyclerAdapter adapter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract BaseRecyclerAdapter addListAdapter();

    public abstract Observable<T> onListGetData(int pageNo);

    public abstract void onListSuccess(T response, int pageNo);

    /**
     * Sets up the list and loads its first page.
     */
    @Override
    public void init() {
        recyclerView = getView().findViewById(R.id.recyclerView);
        swipeRefreshLayout = getView().findViewById(R.id.swiperefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = addListAdapter();
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        disposables.add(onListGetData(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    swipeRefreshLayout.setRefreshing(false);
                    onListSuccess(response, 1);
                }, e -> {
                    swipeRefreshLayout.setRefreshing(false);
                    showNetworkFail();
                }));
    }

    @Override
    public void showNetworkFail() {
        adapter.showNetWorkErrorView();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
