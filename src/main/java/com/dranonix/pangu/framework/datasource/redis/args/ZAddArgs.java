package com.dranonix.pangu.framework.datasource.redis.args;

/**
 * Has the same simple name as the Lettuce class it extends, so a file using both must qualify one.
 * The factories return this subclass, which is still accepted wherever Lettuce expects its
 * ZAddArgs.
 */
public class ZAddArgs extends io.lettuce.core.ZAddArgs{
    
    /**
     * 对{@link io.lettuce.core.ZAddArgs#nx()}进行包装：<br />
     * Only set the key if it does not already exist.
     * @return the current instance of {@code ZAddArgs}.
     */
    public static ZAddArgs ofNotUpExist() {
        return new ZAddArgs().notUpExist();
    }
    
    /**
     * Private, so NX is set only through ofNotUpExist. nx() is called for its effect and this
     * instance is returned for chaining.
     */
    private ZAddArgs notUpExist() {
        this.nx();
        return this;
    }
    
    /**
     * 对{@link io.lettuce.core.ZAddArgs#xx()}进行包装：<br />
     * Only update elements that already exist. Never add elements.
     * @return the current instance of {@code ZAddArgs}.
     */
    public static ZAddArgs ofOnlyUpExist() {
        return new ZAddArgs().onlyUpExist();
    }
    
    private ZAddArgs onlyUpExist() {
        this.xx();
        return this;
    }
    
    /**
     * 采用：<br />
     * Modify the return value from the number of new elements added, to the total number of elements changed (CH is an
     * abbreviation of changed). Changed elements are new elements added and elements already existing for which the score
     * was updated. So elements specified in the command line having the same score as they had in the past are not counted.
     * Note: normally the return value of <code>ZADD</code> only counts the number of new elements added.
     *
     * @return the current instance of {@code ZAddArgs}.
     */
    public ZAddArgs changed() {
        this.ch();
        return this;
    }
}
