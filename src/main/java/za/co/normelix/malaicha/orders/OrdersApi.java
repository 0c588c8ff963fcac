package za.co.normelix.malaicha.orders;

import l.g0.d;

import q.a0.f_2;
import q.a0.n_2;
import q.a0.r_2;
import q.a0.s;
import q.t;

import za.co.normelix.malaicha.db.model.history.GetTransactionHistoryModel;
import za.co.normelix.malaicha.db.model.history.GetTransactionHistoryResponse;
import za.co.normelix.malaicha.db.model.response.OrderByIdResponse;
import za.co.normelix.malaicha.db.model.response.OrdersResponse;

public interface OrdersApi {

    @n_2("SARB/v4/gettransactions")
    Object getTransactionHistory(
            @q.a0.a GetTransactionHistoryModel getTransactionHistoryModel,
            d<? super t<GetTransactionHistoryResponse>> continuation);


    @f_2("api/{version}/malaicha/global/orders")
    Object getOrders(
            @r_2(value = "version", encoded = true) String version,
            @s("pageNo") String pageNo,
            @s("pageSize") String pageSize,
            @s("sort") String sort,
            d<? super t<OrdersResponse>> continuation);

    /**
     * Default-argument helper for getOrders. Parameters count from 0 (version 0, pageNo 1,
     * pageSize 2, sort 3), so bit 1 << 3 = 8 in i marks sort as omitted. An omitted sort becomes
     * "DSC".
     */
    final class OrdersApiDefaults {
        public static Object getOrders(OrdersApi __this, String version, String pageNo, String pageSize, String sort, d continuation, int i, Object obj) {
            // A non-null obj is rejected; only direct calls go through.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrders");
            } else {
                return __this.getOrders(version, pageNo, pageSize, (i & 8) != 0 ? "DSC" : sort, continuation);
            }
        }
    }

    @f_2("api/{version}/malaicha/global/orders/{orderId}")
    Object getOrderById(
            @r_2(value = "version", encoded = true) String version,
            @r_2("orderId") String orderId,
            d<? super t<OrderByIdResponse>> continuation);


}
