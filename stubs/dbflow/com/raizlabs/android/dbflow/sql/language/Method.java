// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/** An SQL function over properties, such as COUNT(*), MAX(`createTime`) or SUM(`number`). */
public class Method extends Property {

    private Method(String expression) {
        super(null, expression, true);
    }

    private static String join(String name, IProperty... properties) {
        StringBuilder builder = new StringBuilder(name).append('(');
        if (properties == null || properties.length == 0) {
            builder.append('*');
        } else {
            for (int i = 0; i < properties.length; i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(properties[i].getExpressionQuery());
            }
        }
        return builder.append(')').toString();
    }

    public static Method count(IProperty... properties) {
        return new Method(join("COUNT", properties));
    }

    public static Method max(IProperty... properties) {
        return new Method(join("MAX", properties));
    }

    public static Method min(IProperty... properties) {
        return new Method(join("MIN", properties));
    }

    public static Method sum(IProperty... properties) {
        return new Method(join("SUM", properties));
    }

    public static Method avg(IProperty... properties) {
        return new Method(join("AVG", properties));
    }

    boolean isCount() {
        return columnName.startsWith("COUNT(");
    }

    @Override
    protected Property copy() {
        return new Method(columnName);
    }
}
