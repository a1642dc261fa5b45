/*
 * Part of the stand-in for the app's API server: orders, paying them from the user's balance and
 * confirming a third-party payment (which takes the order's balance share).
 */
package stubserver.api;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import stubserver.Request;
import stubserver.StubData;
import stubserver.StubServer;

public class PayApi {
    public static void register(final StubServer server) {
        final StubData data = server.data();

        // a new unpaid order of the user: orderType, thirdPayMoney, balancePayMoney, payType
        server.handle("order/create", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = request.require("uid");
                data.user(uid);
                JSONObject order = new JSONObject();
                order.put("uid", uid);
                order.put("orderType", request.require("orderType"));
                order.put("thirdPayMoney", amount(request.param("thirdPayMoney")).toPlainString());
                order.put("balancePayMoney", amount(request.param("balancePayMoney")).toPlainString());
                order.put("payType", request.param("payType"));
                order.put("status", "unpaid");
                synchronized (data) {
                    order.put("id", String.valueOf(data.list("orders").size() + 1));
                    data.list("orders").add(order);
                }
                return order;
            }
        });

        // pays the whole order from the balance
        server.handle("order/pay/balance", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                synchronized (data) {
                    JSONObject order = unpaidOrder(data, request);
                    BigDecimal total = amount(order.getString("balancePayMoney"))
                            .add(amount(order.getString("thirdPayMoney")));
                    return pay(data, order, total);
                }
            }
        });

        // the third party has been paid: the order's balance share is taken
        server.handle("order/pay/confirm", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                synchronized (data) {
                    JSONObject order = unpaidOrder(data, request);
                    return pay(data, order, amount(order.getString("balancePayMoney")));
                }
            }
        });
    }

    private static BigDecimal amount(String value) {
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /** The request's order of the request's user, which must be unpaid. */
    private static JSONObject unpaidOrder(StubData data, Request request) {
        JSONObject order = data.require("orders", "id", request.require("orderId"));
        if (!order.getString("uid").equals(request.require("uid"))) {
            throw new StubServer.StubError(403, "不是你的订单");
        }
        if (!"unpaid".equals(order.getString("status"))) {
            throw new StubServer.StubError(409, "订单已支付");
        }
        return order;
    }

    /** Takes the sum off the user's money (refused when short) and marks the order paid. */
    private static JSONObject pay(StubData data, JSONObject order, BigDecimal sum) {
        JSONObject user = data.user(order.getString("uid"));
        BigDecimal money = user.getBigDecimal("money") == null ? BigDecimal.ZERO : user.getBigDecimal("money");
        if (money.compareTo(sum) < 0) {
            throw new StubServer.StubError(402, "余额不足");
        }
        user.put("money", money.subtract(sum));
        order.put("status", "paid");
        JSONObject answer = new JSONObject();
        answer.put("orderId", order.getString("id"));
        answer.put("money", user.getBigDecimal("money"));
        return answer;
    }
}
