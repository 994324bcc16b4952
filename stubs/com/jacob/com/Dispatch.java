/*
 * Stand-in for the COM bridge (com.jacob.com) and for the COM XML document behind it, ProgID
 * Msxml2.DOMDocument.5.0: both need Windows COM, which is not to be had here. It holds only the
 * members that the com.ms.xml wrappers call, and hands their work to the JDK's own DOM
 * (javax.xml.parsers, namespace-aware) and XSLT (javax.xml.transform).
 */
package com.jacob.com;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A handle on a COM object. The handle is a key into a table of the JDK's DOM objects, and a
 * member is named as in the DOM: <code>get(d, "firstChild")</code> reads getFirstChild,
 * <code>put(d, "nodeValue", v)</code> calls setNodeValue.
 */
public class Dispatch {
	/** The code of every failed load: the COM E_FAIL. */
	private static final int E_FAIL = 0x80004005;

	private static final Map<Integer, Object> objects = new ConcurrentHashMap<>();
	private static final AtomicInteger lastHandle = new AtomicInteger();
	// The parse error of each document's last load or loadXML, by document.
	private static final Map<Object, Map<String, Object>> parseErrors = Collections.synchronizedMap(new WeakHashMap<>());

	/** The handle of the object; 0 is none. */
	public int m_pDispatch;

	public Dispatch() {
	}

	/**
	 * Creates the COM object of the ProgID; only the XML document is known here, and it starts empty.
	 */
	public Dispatch(String progId) {
		if (!progId.equals("Msxml2.DOMDocument.5.0"))
			throw new IllegalArgumentException("no COM class " + progId);
		m_pDispatch = handle(newBuilder().newDocument());
	}

	static int handle(Object object) {
		int handle = lastHandle.incrementAndGet();
		objects.put(handle, object);
		return handle;
	}

	public void release() {
		objects.remove(m_pDispatch);
		m_pDispatch = 0;
	}

	public static Variant get(Dispatch dispatch, String name) {
		return call(dispatch, name);
	}

	public static void put(Dispatch dispatch, String name, Object value) {
		// Loading is always synchronous here, so async is taken and has no effect.
		if (!name.equals("async"))
			call(dispatch, accessor("set", name), value);
	}

	/** The name of the property's getter or setter: accessor("get", "firstChild") is getFirstChild. */
	private static String accessor(String prefix, String name) {
		return prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	/**
	 * Calls the method of that name, or with no arguments reads the property, with each Dispatch
	 * argument standing for its object. A DOMException reaches the caller as it is.
	 */
	public static Variant call(Dispatch dispatch, String name, Object... args) {
		Object target = objects.get(dispatch.m_pDispatch);
		if (target == null)
			throw new IllegalStateException(name + " called on a Dispatch with no object");
		Object[] values = args.clone();
		for (int i = 0; i < values.length; i++)
			if (values[i] instanceof Dispatch)
				values[i] = objects.get(((Dispatch) values[i]).m_pDispatch);
		if (target instanceof Map && ((Map<?, ?>) target).containsKey(name))
			return new Variant(((Map<?, ?>) target).get(name));
		if (target instanceof Node && name.equals("baseName"))
			return new Variant(baseName((Node) target));
		if (target instanceof Document) {
			switch (name) {
			case "load":
			case "loadXML":
				return new Variant(load(dispatch, name.equals("load"), (String) values[0]));
			case "parseError":
				Map<String, Object> error = parseErrors.get(target);
				return new Variant(error != null ? error : parseError(0, "", 0, 0, 0, "", ""));
			case "transformNode":
				return new Variant(transform((Node) target, (Node) values[0]));
			}
		}
		return new Variant(invoke(target, name.equals("supports") ? "isSupported" : name, values));
	}

	private static Object invoke(Object target, String name, Object[] args) {
		String getter = accessor("get", name);
		// The JDK's DOM classes are not open to reflection, so their methods are taken from the
		// org.w3c.dom interfaces that they implement.
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass())
			for (Class<?> face : type.getInterfaces())
				if (face.getName().startsWith("org.w3c.dom."))
					for (Method method : face.getMethods())
						if ((method.getName().equals(name) || args.length == 0 && method.getName().equals(getter)) && fits(method.getParameterTypes(), args))
							try {
								return method.invoke(target, args);
							} catch (InvocationTargetException e) {
								if (e.getCause() instanceof RuntimeException)
									throw (RuntimeException) e.getCause();
								throw new IllegalStateException(e.getCause());
							} catch (IllegalAccessException e) {
								throw new IllegalStateException(e);
							}
		throw new IllegalArgumentException("no member " + name + " with " + args.length + " arguments on " + target);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < args.length; i++) {
			Class<?> type = types[i] == int.class ? Integer.class : types[i] == boolean.class ? Boolean.class : types[i];
			if (args[i] == null ? type.isPrimitive() : !type.isInstance(args[i]))
				return false;
		}
		return true;
	}

	/**
	 * The local name; for an element or attribute made without a namespace, its name after any
	 * prefix.
	 */
	private static String baseName(Node node) {
		if (node.getLocalName() != null || (node.getNodeType() != Node.ELEMENT_NODE && node.getNodeType() != Node.ATTRIBUTE_NODE))
			return node.getLocalName();
		return node.getNodeName().substring(node.getNodeName().indexOf(':') + 1);
	}

	/**
	 * Parses a file, or the text itself, into a new document that the handle then stands for, and
	 * keeps the parse error. On failure the document is empty.
	 */
	private static boolean load(Dispatch document, boolean fromFile, String source) {
		DocumentBuilder builder = newBuilder();
		String url = fromFile ? source : "";
		Object parsed;
		Map<String, Object> error;
		try {
			parsed = fromFile ? builder.parse(new File(source)) : builder.parse(new InputSource(new StringReader(source)));
			error = parseError(0, "", 0, 0, 0, "", url);
		} catch (SAXParseException e) {
			parsed = builder.newDocument();
			String text = source;
			try {
				if (fromFile)
					text = new String(Files.readAllBytes(new File(source).toPath()), StandardCharsets.UTF_8);
			} catch (IOException unread) {
				text = "";
			}
			int start = 0;
			for (int line = 1; line < e.getLineNumber(); line++) {
				int next = text.indexOf('\n', start);
				if (next < 0)
					break;
				start = next + 1;
			}
			int end = text.indexOf('\n', start);
			String srcText = text.substring(start, end < 0 ? text.length() : end).replace("\r", "");
			int filepos = Math.min(start + Math.max(e.getColumnNumber() - 1, 0), text.length());
			error = parseError(E_FAIL, e.getMessage(), e.getLineNumber(), e.getColumnNumber(), filepos, srcText, url);
		} catch (SAXException | IOException e) {
			parsed = builder.newDocument();
			error = parseError(E_FAIL, e.toString(), 0, 0, 0, "", url);
		}
		objects.put(document.m_pDispatch, parsed);
		parseErrors.put(parsed, error);
		return error.get("errorCode").equals(0);
	}

	private static Map<String, Object> parseError(int errorCode, String reason, int line, int linepos, int filepos, String srcText, String url) {
		Map<String, Object> error = new HashMap<>();
		error.put("errorCode", errorCode);
		error.put("reason", reason);
		error.put("line", line);
		error.put("linepos", linepos);
		error.put("filepos", filepos);
		error.put("srcText", srcText);
		error.put("url", url);
		return error;
	}

	private static String transform(Node source, Node stylesheet) {
		StringWriter out = new StringWriter();
		try {
			TransformerFactory.newInstance().newTransformer(new DOMSource(stylesheet)).transform(new DOMSource(source), new StreamResult(out));
		} catch (TransformerException e) {
			throw new IllegalStateException(e);
		}
		return out.toString();
	}

	private static DocumentBuilder newBuilder() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Fatal errors are thrown and nothing is printed.
			builder.setErrorHandler(new DefaultHandler());
			return builder;
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
