package cn.cyteza.youquan.model.brand;

/**
 * A brand shop tile (home "best brands" grid, more-brands list). lookMore marks the
 * "more brands" tile at the end of the home grid.
 */
public class BrandShop {

    private String id;
    private String pic;
    private String title;
    private String discount;
    /**
     * Defaults to false, so a tile is the "more brands" tile only when it is set explicitly.
     */
    private boolean lookMore;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isLookMore() {
        return lookMore;
    }

    public void setLookMore(boolean lookMore) {
        this.lookMore = lookMore;
    }
}
