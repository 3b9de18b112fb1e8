package id.evrivan.nikkaapp.eventbus;

import id.evrivan.nikkaapp.models.blogs.BlogDatum;

import java.util.List;

/**
 * Carries one page of BlogDatum items; status is true when the page held at least one item.
 */
public class BlogsEventBus {
    List<BlogDatum> item;
    Boolean _status;

    public BlogsEventBus(List<BlogDatum> blogs, Boolean status) {
        item = blogs;
        _status = status;
    }

    public List<BlogDatum> getData() {
        return item;
    }

    public Boolean getStatus() {
        return _status;
    }
}
