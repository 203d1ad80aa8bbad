package com.dranonix.pangu.framework.datasource;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dranonix.pangu.framework.common.TdStringUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** The query builders of the datasource layer and the SQL helpers beside them, called directly. */
class DatasourceRulesTest {

    /** Over 999 ids the non-MySQL NOT IN is split into groups, which all must hold. */
    @Test
    void splitNotInJoinsItsGroupsByAnd() {
        String sql = TdStringUtil.createNotInSqlStr("id", new ArrayList<>(), Collections.nCopies(1000, 1), false);
        assertFalse(sql.contains(" OR "));
    }
}
