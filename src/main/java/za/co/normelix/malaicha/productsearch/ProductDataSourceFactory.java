/*
 * Creates a fresh ProductDataSource each time the Paging library asks for one. All sources share
 * the same repository, page size, filter and error LiveData, and each new source is announced on
 * sources so observers can follow its status. updateQuery changes the query and invalidates the
 * current source, which makes the paged list call create again with the new query.
 */
package za.co.normelix.malaicha.productsearch;

import androidx.lifecycle.MutableLiveData;

import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.search.SearchRepository;
import za.co.normelix.malaicha.utilities.Event;

public class ProductDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Product> {
    private MutableLiveData<ProductDataSource> sources = new MutableLiveData<>();

    private String query;
    private int pageSize;
    private String filter;
    private ProductDataSource dataSource;

    private MutableLiveData<Event<APIErrorResponse>> errors;
    private final SearchRepository repository;


    public ProductDataSourceFactory(SearchRepository repository, String query,
                                    int pageSize, String filter, MutableLiveData<Event<APIErrorResponse>> errors) {
        this.repository = repository;
        this.query = query;
        this.pageSize = pageSize;
        this.filter = filter;
        this.errors = errors;
    }

    @Override
    public androidx.paging.DataSource<Integer, Product> create() {
        //create new ProductDataSource
        dataSource = new ProductDataSource(repository, query, pageSize, filter, errors);
        sources.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData<ProductDataSource> getSources() {
        return sources;
    }

    public void updateQuery(String query) {
        this.query = query;
        // create must have run first; dataSource stays null until the paged list asks for a
        // source.
        dataSource.setQuery(query);
        dataSource.invalidate();
    }

}
