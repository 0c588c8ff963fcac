package za.co.normelix.malaicha.productsearch;

import androidx.lifecycle.g0;

import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.search.SearchRepository;
import za.co.normelix.malaicha.utilities.Event;

/**
 * Each source it creates is published in sources so its status can be observed; the latest one is
 * kept in dataSource.
 */
public class ProductDataSourceFactory extends g.s.d.a<Integer, Product> {
    private g0<ProductDataSource> sources = new g0<>();

    private String query;
    private int pageSize;
    private String filter;
    private ProductDataSource dataSource;

    private g0<Event<APIErrorResponse>> errors;
    private final SearchRepository repository;


    public ProductDataSourceFactory(SearchRepository repository, String query,
                                    int pageSize, String filter, g0<Event<APIErrorResponse>> errors) {
        this.repository = repository;
        this.query = query;
        this.pageSize = pageSize;
        this.filter = filter;
        this.errors = errors;
    }

    @Override
    public g.s.d<Integer, Product> a() {
        //create new ProductDataSource
        dataSource = new ProductDataSource(repository, query, pageSize, filter, errors);
        sources.l(dataSource);
        return dataSource;
    }

    public g0<ProductDataSource> getSources() {
        return sources;
    }

    /**
     * dataSource is set only in a(), so calling this before a() throws a NullPointerException.
     */
    public void updateQuery(String query) {
        this.query = query;
        dataSource.setQuery(query);
        dataSource.b();
    }

}
