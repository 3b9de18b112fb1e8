/*
 * Wraps one BlogDatum so a single blog item can be posted as an event.
 */
package id.evrivan.nikkaapp.eventbus;

import id.evrivan.nikkaapp.models.blogs.BlogDatum;

public class BlogsDetailEventBus {
    BlogDatum item;
    public BlogsDetailEventBus(BlogDatum blogDatum) {
        item = blogDatum;
    }

    public BlogDatum getData() {
        return item;
    }
}
